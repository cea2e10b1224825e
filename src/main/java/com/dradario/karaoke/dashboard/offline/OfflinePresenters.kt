/*
 * Supplies the offline screen's presenters: an exit dialog presenter built from the hosting
 * activity, analytics, cross promotion and common event handlers, plus a visibility presenter that
 * needs no dependencies.
 */
package com.dradario.karaoke.dashboard.offline

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.presenters.ExitDialogPresenter
import com.dradario.karaoke.presenters.VisibilityPresenter
import com.dradario.promo.crosspromo.CrossPromo

class OfflinePresenters(
        activity: KaraokeActivity,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
) : OfflineScreenContract.Presenters() {
    /**
     * Both presenters are created once, when this object is constructed.
     */
    override val exitDialog: ExitDialogPresenter = ExitDialogPresenter(activity, analyst, crossPromo, commonEventsPresenter)
    override val visibilityPresenter: VisibilityPresenter = VisibilityPresenter()
}
