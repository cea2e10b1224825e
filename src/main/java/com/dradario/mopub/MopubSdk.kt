/*
 * Configures and starts the MoPub SDK. The add methods and withoutAutoConsentDialogShowing collect
 * settings, networks and flags in fields, and init builds an SdkConfiguration from them. Those
 * setters do nothing once MoPub reports it is initialized, so they must run before init. When
 * initialization finishes, a consent listener forwards GDPR changes to every added network, the
 * caller's callback runs, and the consent dialog may be shown.
 */
package com.dradario.mopub

import android.app.Application
import android.content.Context
import com.dradario.android.advt.config.AdConfig
import com.dradario.mopub.interstitial.MopubMediatedNetwork
import com.mopub.common.MediationSettings
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog
import com.mopub.common.privacy.ConsentDialogListener
import com.mopub.common.privacy.ConsentStatus
import com.mopub.common.privacy.ConsentStatusChangeListener
import com.mopub.mobileads.MoPubErrorCode
import java.lang.ref.WeakReference

/**
 * Class to init Mopub SDK
 */
open class MopubSdk(context: Context) {

    //region vars
    private val contextRef = WeakReference(context)

    private var appsFlyerAdRevenueInitializer: AppsFlyerAdRevenueInitializer? = null
    /**
     * Stays null until the first addMediationSettings call; init treats null as no settings.
     */
    private var mediationSettingsList: MutableList<MediationSettings>? = null
    /**
     * A set, so a network added twice is kept once. Each network adds its rewarded video class
     * name to the configuration and later receives consent changes.
     */
    internal val networks = mutableSetOf<MopubMediatedNetwork>()

    /**
     * Read once initialization finishes; withoutAutoConsentDialogShowing clears it beforehand.
     */
    private var showConsentDialogOnInited: Boolean = true

    /**
     * Queries MoPub's global state, so initialization done by any caller counts, not just this
     * instance.
     */
    private fun isSdkInitialized(): Boolean {
        return MoPub.isSdkInitialized()
    }
    //endregion

    //region public
    /**
     * Has no effect once MopubSdk is initialized.
     */
    fun addMediationSettings(mediationSettings: MediationSettings): MopubSdk {
        if (!isSdkInitialized()) mediationSettingsList = (mediationSettingsList
            ?: mutableListOf()).also { it.add(mediationSettings) }
        return this
    }

    /**
     * Has no effect once MopubSdk is initialized.
     */
    fun addNetwork(network: MopubMediatedNetwork): MopubSdk {
        if (!isSdkInitialized()) networks.add(network)
        return this
    }

    /**
     * Has no effect once MopubSdk is initialized.
     */
    fun addNetworks(vararg networks: MopubMediatedNetwork): MopubSdk {
        // Here networks is the vararg parameter, which shadows the field; each item goes through
        // addNetwork and its initialized check.
        networks.forEach(::addNetwork)
        return this
    }

    /**
     * Must be called before init() to take effect.
     */
    fun enableAppsFlyerAdRevenueTracking(
        initializer: AppsFlyerAdRevenueInitializer
    ): MopubSdk {
        // Only read inside init, so it must be set before init is called.
        appsFlyerAdRevenueInitializer = initializer
        return this
    }

    /*
    * onInitializationFinished - callback that will be invoked when MopubSdk initialization is ended.
    */
    fun init(adConfig: AdConfig, onInitializationFinished: (() -> Unit)? = null) {
        // A repeated call still invokes the callback at once.
        if (isSdkInitialized()) {
            MoPubLog.w("No need to initialize MopubSdk twice")
            onInitializationFinished?.invoke()
            return
        }

        // With no mediation settings, the spread passes an empty array.
        val sdkConfiguration = SdkConfiguration.Builder(adConfig.appId)
            .withMediationSettings(*mediationSettingsList?.toTypedArray() ?: arrayOf())
            .apply {
                networks.map { it.rewardedVideoClassName }.forEach(::withAdditionalNetwork)
            }.build()

        // If the context has been garbage collected, nothing is initialized and the callback is
        // never invoked. The application context is expected to be an Application.
        contextRef.get()?.let { context ->
            context.applicationContext.let { it as Application }.also {
                // Registered before initializeSdk, so MoPub receives lifecycle events for
                // activities from this point on.
                it.registerActivityLifecycleCallbacks(MopubActivityLifecycleListener())
            }

            MoPub.initializeSdk(context, sdkConfiguration, object : SdkInitializationListener {
                override fun onInitializationFinished() {
                    // The consent listener is subscribed only after initialization; if the manager
                    // is null, no network hears consent changes.
                    MoPub.getPersonalInformationManager()?.also {
                        it.subscribeConsentStatusChangeListener(object : ConsentStatusChangeListener {
                            override fun onConsentStateChange(
                                oldConsentStatus: ConsentStatus,
                                newConsentStatus: ConsentStatus,
                                canCollectPersonalInformation: Boolean
                            ) {
                                MoPubLog.d("Consent: ${newConsentStatus.name}")
                                networks.forEach {
                                    it.onGdprStatusChanged(canCollectPersonalInformation)
                                }
                            }
                        })
                    }
                    // The caller's callback runs before the automatic consent dialog check.
                    onInitializationFinished?.invoke()

                    if (showConsentDialogOnInited) {
                        showGdprConsentDialogIfNeeded()
                    }
                }
            })

            // Runs right after initializeSdk is requested, without waiting for it to finish.
            appsFlyerAdRevenueInitializer?.init(context.applicationContext as Application)
        }
    }

    /**
     * Showing GDPR consent dialog if the personal info manager says it should be shown.
     */
    fun showGdprConsentDialogIfNeeded(listener: GdprShowListener? = null) {
        // Every outcome reaches the listener: onNotShown with a Reason, or onShown once the dialog
        // has loaded, just before it is displayed.
        if (!isSdkInitialized()) {
            MoPubLog.w("Cannot show consent dialog, Mopub Sdk hasn't been inited yet")
            listener?.onNotShown(Reason.MOPUB_NOT_INITED)
            return
        }

        // also returns the manager, so the block after the elvis runs only when
        // getPersonalInformationManager returns null; that lambda is built and invoked on the
        // spot.
        MoPub.getPersonalInformationManager()?.also { infoManager ->
            if (infoManager.shouldShowConsentDialog()) {
                // Loading is asynchronous, and the result arrives through one of the two
                // callbacks.
                infoManager.loadConsentDialog(object : ConsentDialogListener {
                    override fun onConsentDialogLoadFailed(moPubErrorCode: MoPubErrorCode) {
                        listener?.onNotShown(Reason.LOADING_ERROR)
                        MoPubLog.w("Consent dialog failed to load with error code = $moPubErrorCode")
                    }

                    override fun onConsentDialogLoaded() {
                        listener?.onShown()
                        infoManager.showConsentDialog()
                    }
                })
            } else {
                listener?.onNotShown(Reason.NO_NEED)
            }
        } ?: {
            MoPubLog.w("Cannot show consent dialog, PersonalInfoManager is null")
            listener?.onNotShown(Reason.PERSONAL_MANAGER_IS_NULL)
        }.invoke()
    }

    fun withoutAutoConsentDialogShowing(): MopubSdk {
        // Like the add methods, it is ignored once the SDK reports it is initialized.
        if (!isSdkInitialized()) {
            showConsentDialogOnInited = false
        }
        return this
    }
    //endregion

    interface GdprShowListener {
        fun onShown()
        fun onNotShown(reason: Reason)
    }

    /**
     * message is readable text for each reason; the code here only passes the enum values to the
     * listener.
     */
    enum class Reason(val message: String) {
        MOPUB_NOT_INITED("Mopub Sdk hasn't been inited yet"),
        PERSONAL_MANAGER_IS_NULL("PersonalInfoManager is null"),
        LOADING_ERROR("Failed to load with some error"),
        NO_NEED("No need to show dialog")
    }
}
