/*
 * Supplies the dashboard's concrete presenters: an exit dialog presenter built from the activity,
 * analytics, cross-promotion and common-event dependencies, and a visibility presenter that takes
 * no dependencies.
 */
package com.dradario.karaoke.dashboard

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.presenters.ExitDialogPresenter
import com.dradario.karaoke.presenters.VisibilityPresenter
import com.dradario.promo.crosspromo.CrossPromo

class DashboardPresenters(
        activity: DashboardActivity,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
) : DashboardContract.Presenters() {

    override val exitDialog: ExitDialogPresenter = ExitDialogPresenter(activity, analyst, crossPromo, commonEventsPresenter)

    override val visibility = VisibilityPresenter()
}
