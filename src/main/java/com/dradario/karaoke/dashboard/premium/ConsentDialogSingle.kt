/*
 * Emits once after the ad SDK's GDPR consent step is done, either at once or after the user closes
 * the consent dialog. On subscribe it succeeds without a dialog if the SDK may already collect
 * personal data or if the stored dialog counter equals the session counter. Otherwise it loads and
 * shows the dialog, keeps the observer, and registers activity lifecycle callbacks. Success then
 * fires when a BaseActivity resumes after the dialog activity finished. Disposing the subscription
 * unregisters those callbacks.
 */
package com.dradario.karaoke.dashboard.premium

import android.app.Activity
import com.dradario.custompromos.compat.EmptyActivityLifecycleCallbacks
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.mopub.common.MoPub
import com.mopub.common.privacy.ConsentDialogActivity
import com.mopub.common.privacy.ConsentDialogListener
import com.mopub.common.privacy.PersonalInfoManager
import com.mopub.mobileads.MoPubErrorCode
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.MainThreadDisposable

class ConsentDialogSingle(
        private val application: KaraokeApp,
        private val preferences: KaraokeAppPreferences
) : Single<Unit>() {

    /**
     * Holds the observer only while the dialog is on screen; it is null before the dialog loads
     * and after success.
     */
    private var emitter: SingleObserver<in Unit>? = null

    private val lifecycleCallbacks = object : EmptyActivityLifecycleCallbacks() {
        private var consentDismissed = false
        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            // Recomputed on every pause, so only a ConsentDialogActivity that is finishing sets it
            // to true; any other paused activity clears it.
            consentDismissed = activity is ConsentDialogActivity && activity.isFinishing
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            if (activity is BaseActivity && consentDismissed) emitter?.let {
                // Unregister and clear emitter before onSuccess, so a later resume cannot emit a
                // second time.
                application.unregisterActivityLifecycleCallbacks(this)
                emitter = null
                it.onSuccess(Unit)
            }
        }
    }

    override fun subscribeActual(observer: SingleObserver<in Unit>) {
        registerLifecycleCleanup(observer)
        // Short-circuit: the counter check, and its write, run only when the SDK cannot collect
        // personal information. Example: session 5 and dialog 3 stores 5 and shows the dialog; a
        // second subscription in that session then succeeds at once.
        if (MoPub.canCollectPersonalInformation() || isConsentVersionChanged(preferences)) {
            observer.onSuccess(Unit)
        } else {
            MoPub.getPersonalInformationManager()?.let {
                loadConsentDialog(it, observer)
            } ?: observer.onError(IllegalStateException("PersonalInfoManager unavailable"))
        }
    }

    // True when the dialog counter already matches the session counter; otherwise stores the session counter
    private fun isConsentVersionChanged(preferences: KaraokeAppPreferences): Boolean {
        val sessionCounter = preferences.sessionCounter
        val dialogCounter = preferences.gdprDialogCounter
        return (sessionCounter == dialogCounter).apply {
            if (!this) preferences.gdprDialogCounter = sessionCounter
        }
    }

    private fun loadConsentDialog(manager: PersonalInfoManager, observer: SingleObserver<in Unit>) {
        manager.loadConsentDialog(
                object : ConsentDialogListener {
                    override fun onConsentDialogLoaded() {
                        manager.showConsentDialog()
                        // The observer is stored only once the dialog is shown, so the lifecycle
                        // callback has nothing to emit to before then.
                        emitter = observer
                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                    }

                    override fun onConsentDialogLoadFailed(moPubErrorCode: MoPubErrorCode) {
                        // The SDK error code name becomes the exception message.
                        observer.onError(IllegalStateException(moPubErrorCode.name))
                    }
                })
    }

    private fun registerLifecycleCleanup(observer: SingleObserver<in Unit>) {
        // MainThreadDisposable runs onDispose on the main thread. This keeps unregistering off
        // background threads when a subscriber disposes from elsewhere.
        observer.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            }
        })
    }
}
