/*
 * Shows rewarded-video progress and alert dialogs over an activity that is held through a weak
 * reference. Progress is a full-screen spinner view, inflated once and then added to and removed
 * from the activity's content root. When the view is blocking, the window is also made untouchable
 * while the spinner shows. Every UI change goes through a helper that does nothing once the
 * activity is gone or finishing, and otherwise runs the change on the UI thread. Show and hide
 * should come in pairs, because on a blocking view only hide restores touch input.
 */
package com.dradario.rewardedvideo

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dradario.rewardedvideo.interfaces.RewardedView
import java.lang.ref.WeakReference

class AndroidRewardedView(activity: Activity, private val mIsBlocking: Boolean) : RewardedView {

    /**
     * Created on the first showRewardedProgress and then reused; whether it has a parent tells
     * whether it is on screen.
     */
    internal var spinnerLayout: ViewGroup? = null

    private var activityRef: WeakReference<Activity> = WeakReference(activity)

    internal fun getRootLayout(): ViewGroup? {
        return activityRef.get()?.findViewById(android.R.id.content)
    }

    /**
     * The weak reference is read again inside the runnable because the activity may be collected
     * between posting and running.
     */
    internal fun runTaskOnUiThread(task: (Activity) -> Unit) {
        activityRef.get()?.let { activity ->
            if (!activity.isFinishing) {
                activity.runOnUiThread(Runnable {
                    activityRef.get()?.let { task.invoke(it) }
                })
            }
        }
    }

    override fun hideRewardedProgress() {
        runTaskOnUiThread { activity ->
            spinnerLayout?.let {
                val rootLayout = getRootLayout()

                // Defer until the pending layout pass is done
                if (rootLayout?.isLayoutRequested == true) {
                    runTaskOnUiThread {
                        getRootLayout()?.removeView(spinnerLayout)
                    }
                } else {
                    getRootLayout()?.removeView(spinnerLayout)
                }
            }

            if (mIsBlocking) {
                // Restores the touch input that showRewardedProgress took away.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    override fun removeTouchListener() {
        getRootLayout()?.setOnClickListener(null)
    }

    override fun setTouchListener(listener: RewardedView.TouchListener) {
        // Gets clicks on the content root that no child view consumes.
        getRootLayout()?.setOnClickListener { listener.onTouch() }
    }

    /**
     * Builds a dialog with one button; a null button listener keeps the default behaviour of
     * closing the dialog on tap.
     */
    protected fun showAlertDialog(@StringRes message: Int) {
        runTaskOnUiThread { activity ->
            AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(R.string.alert_dialog_ok, null)
                    .create()
                    .show()
        }
    }

    override fun showNoConnectionDialog() {
        showAlertDialog(R.string.check_connection)
    }

    override fun showRewardedProgress() {
        runTaskOnUiThread { activity ->
            if (mIsBlocking) {
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }

            if (spinnerLayout == null) {
                // Inflated without a parent, so the layout's root loses its XML layout params, and
                // full-screen params are set in code instead.
                spinnerLayout = LayoutInflater.from(activity).inflate(R.layout.layout_spinner, null, false) as ViewGroup
                spinnerLayout!!.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT)
            }

            // Skipped while the spinner is attached, because addView throws for a view that
            // already has a parent.
            if (spinnerLayout!!.parent == null) {
                val rootLayout = getRootLayout()

                // Defer until the pending layout pass is done
                if (rootLayout?.isLayoutRequested == true) {
                    runTaskOnUiThread {
                        getRootLayout()?.addView(spinnerLayout)
                    }
                } else {
                    getRootLayout()?.addView(spinnerLayout)
                }
            }
        }
    }

    override fun showRewardedVideoFailedDialog() {
        showAlertDialog(R.string.ad_is_not_available)
    }
}
