/*
 * Bundles the exit-app model, the exit dialog feature and the analytics logger into one value that
 * is passed around together.
 */
package com.dradario.karaoke.dashboard

import com.dradario.analytics.IAnalyst
import com.dradario.exitdialog.ExitAppModel
import com.dradario.exitdialog.ExitDialogFeature

data class ExitDialogData(
        val exitAppModel: ExitAppModel,
        val exitDialogFeature: ExitDialogFeature,
        val analyst: IAnalyst
)
