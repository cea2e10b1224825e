/*
 * Shows a full-screen spinner over an activity's content view while a rewarded ad loads, and alert
 * dialogs for ad errors. The activity is held weakly. Each UI action goes through runWithActivity,
 * which does nothing when the activity is gone or finishing and otherwise runs the block via
 * runOnUiThread. The spinner layout is inflated once and reused across show and hide calls. When
 * blockInput is set, the window is untouchable from show until hide.
 */
package com.dradario.ads2

import android.app.Activity
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.dradario.ads.api.RewardedView
import java.lang.ref.WeakReference

class RewardedProgressView(activity: Activity,
                           private val blockInput: Boolean): RewardedView {

    private var container: ViewGroup? = null
    /**
     * Held weakly, so this view does not keep the activity alive; each action reads it again.
     */
    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    private fun findContentView(): ViewGroup? {
        return activityRef.get()?.findViewById(android.R.id.content)
    }

    private fun runWithActivity(block: (Activity) -> Unit) {
        val activity = activityRef.get()
        Log.d("Rewarded", "runTaskOnUiThread activity = $activity")
        if (activity != null) {
            Log.d("Rewarded", "runTaskOnUiThread is finishing = ${!activity.isFinishing}")
            if (!activity.isFinishing) {
                activity.runOnUiThread {
                    // The reference is read again inside the posted block, because the activity
                    // can be collected between posting and running.
                    activityRef.get()?.let { currentActivity ->
                        Log.d("Rewarded", "runTaskOnUiThread task")
                        block(currentActivity)
                    }
                }
            }
        }
    }

    /**
     * The dialog has only an OK button with a null handler, so tapping it just dismisses the
     * dialog.
     */
    protected fun showMessage(message: Int) {
        runWithActivity { activity ->
            AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .create().show()
        }
    }

    override fun show() {
        Log.d("Rewarded", "showRewardedProgress")
        runWithActivity { activity ->
            if (blockInput) activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
            // The inflated spinner is kept in the field and reused by later show calls, which
            // saves inflating it again.
            if (container == null) {
                container = LayoutInflater.from(activity).inflate(R.layout.layout_spinner, null, false) as ViewGroup
                container!!.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            // The parent check stops a second addView when show is called while the spinner is
            // already attached.
            if (container!!.parent == null) {
                // When the content view has a layout pending, the add goes through runWithActivity
                // again, which re-checks that the activity is still alive and not finishing.
                if (findContentView()?.isLayoutRequested == true) {
                    Log.d("Rewarded", "showRewardedProgress addView delayed")
                    runWithActivity {
                        Log.d("Rewarded", "showRewardedProgress addView after delay")
                        findContentView()?.addView(container)
                    }
                } else {
                    Log.d("Rewarded", "showRewardedProgress addView")
                    findContentView()?.addView(container)
                }
            }
        }
    }

    override fun hide() {
        Log.d("Rewarded", "hideRewardedProgress ")
        runWithActivity { activity ->
            Log.d("Rewarded", "hideRewardedProgress inside runTaskOnUiThread ")
            // Skipped when show never inflated the spinner, but the touch flag below is still
            // cleared.
            if (container != null) {
                if(findContentView()?.isLayoutRequested == true) {
                    Log.d("Rewarded", "hideRewardedProgress removeView delayed")
                    runWithActivity {
                        Log.d("Rewarded", "hideRewardedProgress removeView after delay")
                        findContentView()?.removeView(container)
                    }
                } else {
                    Log.d("Rewarded", "hideRewardedProgress removeView")
                    findContentView()?.removeView(container)
                }
            }
            // Restores touch input after the spinner's removal has been handled, whether it was
            // removed now or handed off.
            if (blockInput) activity.window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    override fun showAdNotAvailable() {
        showMessage(R.string.ad_is_not_available)
    }

    override fun showNoConnection() {
        showMessage(R.string.check_connection)
    }
}
