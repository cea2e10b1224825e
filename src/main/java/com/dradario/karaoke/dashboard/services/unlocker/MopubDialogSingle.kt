/*
 * Wraps the MoPub consent flow in a Single that succeeds once the flow is done or not needed. On
 * subscribe it hands the observer a disposable that unregisters the lifecycle callbacks. If
 * personal data can't be collected and the dialog wasn't shown this session, it loads the dialog.
 * MopubDialogSingleConsentListener and MopubDialogSingleLifecycleCallbacks then finish the Single
 * through the shared observer and lifecycleCallbacks fields.
 */
package com.dradario.karaoke.dashboard.services.unlocker

import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.services.AppPreferencesService
import com.mopub.common.MoPub
import com.mopub.common.privacy.PersonalInfoManager
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.MainThreadDisposable

class MopubDialogSingle(
    internal val application: KaraokeApp,
    private val preferences: AppPreferencesService
) : Single<Unit>() {

    /**
     * Set only after the dialog is shown; the lifecycle callbacks read it to signal success and
     * then clear it.
     */
    internal var observer: SingleObserver<in Unit>? = null
    internal val lifecycleCallbacks = MopubDialogSingleLifecycleCallbacks(this)

    override fun subscribeActual(observer: SingleObserver<in Unit>) {
        handleSubscription(observer)

        // The session check runs only when consent is missing, because && short-circuits, so the
        // session is recorded only in that case.
        if (!MoPub.canCollectPersonalInformation() && !isMopubDialogShown(preferences)) {
            MoPub.getPersonalInformationManager()?.let { manager ->
                loadAndShowConsentDialog(manager, observer)
            } ?: observer.onError(IllegalStateException("PersonalInfoManager unavailable"))
        } else {
            observer.onSuccess(Unit)
        }
    }

    private fun handleSubscription(observer: SingleObserver<in Unit>) {
        observer.onSubscribe(object : MainThreadDisposable() {
            override fun onDispose() {
                application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            }
        })
    }

    // Returns true if the dialog was already shown in the current session; otherwise records this session.
    private fun isMopubDialogShown(preferences: AppPreferencesService): Boolean {
        val currentSession = preferences.sessionCount
        val lastSessionPopupWasShowed = currentSession == preferences.lastGDPRDialogSession
        if (!lastSessionPopupWasShowed) {
            preferences.lastGDPRDialogSession = currentSession
        }
        return lastSessionPopupWasShowed
    }

    private fun loadAndShowConsentDialog(manager: PersonalInfoManager, observer: SingleObserver<in Unit>) {
        manager.loadConsentDialog(MopubDialogSingleConsentListener(manager, this, observer))
    }

}
