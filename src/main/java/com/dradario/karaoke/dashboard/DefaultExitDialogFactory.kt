/*
 * Supplies the dashboard with one handler that shows the exit dialog from an ExitDialogData;
 * dismissing the dialog calls the activity's onExit.
 */
package com.dradario.karaoke.dashboard

import com.dradario.analytics.Analyst
import com.dradario.exit_dialog.ExitDialogController
import com.dradario.exit_dialog.showExitDialog
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.dashboard.DashboardContract.ExitDialogFactory

internal class DefaultExitDialogFactory(activity: BaseActivity, analyst: Analyst) : ExitDialogFactory() {

    /**
     * Built once at construction and passes the data's three fields unchanged to showExitDialog.
     */
    private val handler: (ExitDialogData) -> Unit = { dialogState: ExitDialogData ->
        showExitDialog(activity, dialogState.exitAppMarket, dialogState.exitAppModel, dialogState.exitDialogFeature, object : ExitDialogController(analyst) {
            override fun dismiss() {
                activity.onExit()
            }
        })
    }

    /**
     * Every call returns that same lambda instance.
     */
    override fun dialogHandler(): (ExitDialogData) -> Unit = handler
}
