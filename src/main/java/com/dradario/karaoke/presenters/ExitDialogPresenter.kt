/*
 * Shows the exit confirmation dialog for an ExitDialogData value and closes the app when the
 * listener asks for it. invoke adds app-specific close steps to a DefaultListener. showExitDialog
 * picks the model and wires up the listener, and the private dialog class builds the image,
 * buttons and key handling. The activity is held weakly, so a presenter that outlives it does
 * nothing.
 */
package com.dradario.karaoke.presenters

import android.app.Activity
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.annotation.UiThread
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradario.analytics.IAnalyst
import com.dradario.exitdialog.DefaultListener
import com.dradario.exitdialog.ExitAppModel
import com.dradario.exitdialog.ExitDialogFeature
import com.dradario.exitdialog.ExitDialogHelper
import com.dradario.exitdialog.ExitDialogListener
import com.dradario.karaoke.R
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.dialog.KaraokeAlertDialog
import com.dradario.karaoke.dashboard.ExitDialogData
import com.dradario.promo.crosspromo.CrossPromo
import java.lang.ref.WeakReference

class ExitDialogPresenter(
    activity: KaraokeActivity,
    private val analyst: IAnalyst,
    private val crossPromo: CrossPromo,
    private val commonEventsPresenter: CommonEventsPresenter
) : (ExitDialogData) -> Unit {

    /**
     * Weak so this presenter does not keep the activity from being collected; each use checks it
     * again.
     */
    val activityRef = WeakReference(activity)

    override fun invoke(dialogState: ExitDialogData) {
        activityRef.get()?.let { activity ->
            showExitDialog(
                activity,
                dialogState.exitAppModel,
                dialogState.exitDialogFeature,
                object : DefaultListener(analyst, crossPromo) {

                    // Stops common event tracking and lets the activity run its exit handling
                    // before the task is finished.
                    override fun beforeAppClose() {
                        commonEventsPresenter.stop()
                        activityRef.get()?.onExit()
                    }

                    // Does nothing if the activity is gone or already finishing, so it is never
                    // finished twice.
                    override fun closeApp() {
                        activityRef
                            .get()
                            ?.takeUnless(Activity::isFinishing)
                            ?.finishAndRemoveTask()
                    }
                }
            )
        }
    }

    @UiThread
    fun showExitDialog(
        activity: Activity,
        defaultModel: ExitAppModel,
        feature: ExitDialogFeature?,
        listener: DefaultListener,
        @StyleRes themeRes: Int = R.style.Theme_AppCompat_Light_Dialog_Alert
    ) {
        // The model built from the feature wins; defaultModel is used only when the helper returns
        // null.
        val appModel = ExitDialogHelper.toAppModel(feature, activity) ?: defaultModel
        // The listener gets the activity and model before the dialog exists, so any button click
        // already has both.
        with(listener) {
            setActivity(activity)
            setAppModel(appModel)
        }
        KaraokeExitDialog(activity, appModel, listener, themeRes).show()
        // Called after show, so it runs once the dialog has been put on screen.
        listener.onShow()
    }

    private class KaraokeExitDialog(context: Context, model: ExitAppModel, listener: ExitDialogListener, @StyleRes themeRes: Int) :
        KaraokeAlertDialog(context, themeRes) {

        init {
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_exit, null)
            context.run {
                // The header image is loaded with Glide, fit-centred and cached on disk in both
                // source and transformed form.
                Glide.with(this)
                    .applyDefaultRequestOptions(
                        RequestOptions.fitCenterTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .load(model.drawable)
                    .into(view.findViewById<ImageView>(R.id.exitDialogImageView))
            }
            // Each button text comes from the model when set, otherwise from the app's default
            // string resources.
            val positiveText = model.positiveText ?: context.getText(R.string.dialog_close_app_yes)
            val negativeText = model.negativeText ?: context.getText(R.string.dialog_close_app_no)
            val neutralText = model.neutralText ?: context.getText(R.string.dialog_close_app_more)
            setView(view)
            setButton(BUTTON_POSITIVE, positiveText) { _, _ -> listener.onPositiveClick() }
            setButton(BUTTON_NEGATIVE, negativeText) { _, _ -> listener.onNegativeClick() }
            setButton(BUTTON_NEUTRAL, neutralText) { _, _ -> listener.onMoreAppsClick() }
            // Returning true for Back consumes the key, so Back cannot dismiss the dialog; other
            // keys pass through.
            setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
            view.findViewById<View>(R.id.exitDialogImageView).setOnClickListener {
                // The dialog is cancelled before onHeaderClick, so the listener runs with the
                // dialog already dismissed.
                cancel()
                listener.onHeaderClick()
            }
        }
    }
}
