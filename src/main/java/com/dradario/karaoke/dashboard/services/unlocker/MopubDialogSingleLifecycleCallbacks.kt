/*
 * Watches activity transitions to detect when the MoPub consent screen has closed and the app is
 * back in front, then completes the pending MopubDialogSingle.
 */
package com.dradario.karaoke.dashboard.services.unlocker

import android.app.Activity
import com.dradario.gdpr.android.controller.EmptyActivityLifecycleCallbacks
import com.dradario.karaoke.base.KaraokeActivity
import com.mopub.common.privacy.ConsentDialogActivity

class MopubDialogSingleLifecycleCallbacks internal constructor(
    private val dialogSingle: MopubDialogSingle
) : EmptyActivityLifecycleCallbacks() {

    private var shouldNotifyObserver = false

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        // Re-evaluated on every pause, so the flag holds only when the last paused activity was a
        // finishing consent screen; for example, pausing a KaraokeActivity resets it to false.
        shouldNotifyObserver = activity is ConsentDialogActivity && activity.isFinishing
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (activity is KaraokeActivity && shouldNotifyObserver) {
            // The first app activity resumed after that signals success once and unregisters
            // these callbacks; observer is null until the dialog was shown.
            dialogSingle.observer?.let {
                dialogSingle.application.unregisterActivityLifecycleCallbacks(this)
                dialogSingle.observer = null
                it.onSuccess(Unit)
            }
        }
    }
}
