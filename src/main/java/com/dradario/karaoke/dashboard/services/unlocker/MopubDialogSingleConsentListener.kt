/*
 * Reacts to the consent dialog load. On success it shows the dialog, stores the observer on the
 * MopubDialogSingle and registers its lifecycle callbacks, which later complete it. On failure it
 * errors the observer with the MoPub error code name.
 */
package com.dradario.karaoke.dashboard.services.unlocker

import com.mopub.common.privacy.ConsentDialogListener
import com.mopub.common.privacy.PersonalInfoManager
import com.mopub.mobileads.MoPubErrorCode
import io.reactivex.SingleObserver

class MopubDialogSingleConsentListener internal constructor(
    private val manager: PersonalInfoManager,
    private val dialogSingle: MopubDialogSingle,
    private val observer: SingleObserver<in Unit>
) : ConsentDialogListener {

    override fun onConsentDialogLoaded() {
        manager.showConsentDialog()
        dialogSingle.observer = observer
        dialogSingle.application.registerActivityLifecycleCallbacks(dialogSingle.lifecycleCallbacks)
    }

    override fun onConsentDialogLoadFailed(moPubErrorCode: MoPubErrorCode) {
        observer.onError(IllegalStateException(moPubErrorCode.name))
    }
}
