package com.dradario.gdpr.android.controller

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity

import com.dradario.gdpr.android.R
import com.dradario.gdpr.android.controller.analytics.ConsentAcceptEvent
import com.dradario.gdpr.android.controller.analytics.ConsentAnalyticsHelper
import com.dradario.gdpr.android.controller.analytics.DoNotShareEvent
import com.dradario.gdpr.android.controller.analytics.OpenPrivacySettingsEvent
import com.dradario.gdpr.android.controller.analytics.SettingsSavedEvent
import com.dradario.gdpr.android.settings.AndroidConsentSettingsHolder
import com.dradario.gdpr.base.AppLegalInfo
import com.dradario.gdpr.base.ConsentChecker
import com.dradario.gdpr.base.ConsentEnvironment
import com.dradario.gdpr.base.ConsentResult
import com.dradario.gdpr.base.DialogType
import com.dradario.gdpr.base.IdProvider
import com.dradario.gdpr.base.PrivacyParams
import com.dradario.gdpr.base.analytics.ConsentAnalytics

import java.util.Collections

import kotlin.concurrent.thread

/**
 * This is a set of methods used for initialisation of consent base and consent screens calling.
 *
 * Before showing the consent you should use [ConsentController.startConsentCheck] for initialisation of consent base.
 *
 * To control consent activity use a set of [ConsentController] methods (confirmations, declines, etc.)
 *
 */
object ConsentController {

    private var application: Application? = null

    internal val router by lazy {
        Router()
    }
    private var checker: ConsentChecker? = null
    private var settingsHolder: AndroidConsentSettingsHolder? = null
    private var analyticsHelper: ConsentAnalyticsHelper? = null

    private fun requireConsentAnalytics(): ConsentAnalyticsHelper {
        return analyticsHelper ?: throw IllegalStateException(
            "Call ConsentController.startConsentCheck() first"
        )
    }

    private fun requireSettings(): AndroidConsentSettingsHolder {
        return settingsHolder ?: throw IllegalStateException(
            "Call ConsentController.init() first"
        )
    }

    /**
     * Linked sets notify listeners in the order they were added, and adding the same listener
     * twice keeps one entry.
     */
    private val consentListeners: MutableSet<ConsentListener> =
        Collections.synchronizedSet(linkedSetOf())

    private val initListeners: MutableSet<ConsentCheckerInitListener> =
        Collections.synchronizedSet(linkedSetOf())

    private var consentDialogInitListener: ConsentCheckerInitListener? = null

    /**
     * Written on the startConsentCheck worker thread and read from the caller's thread, so the
     * field is volatile.
     */
    @Volatile
    private var consentResult: ConsentResult? = null

    /**
     * Holds a choice that takes effect only after the confirmation dialog. It is a no-op until one
     * is stored.
     */
    private var pendingAction: () -> Unit = {}

    internal var privacySettingsParams: PrivacyParams = PrivacyParams(emptyList(), emptyList())

    @StyleRes
    private var consentThemeResId: Int = R.style.Theme_Al_gdpr_ConsentAppTheme

    private var idProvider: IdProvider = EmptyIdProvider()

    private var screenOrientation: ConsentScreenOrientation =
        ConsentScreenOrientation.DefaultOrientation

    /**
     * User's choice about advertising data collection
     */
    fun advertisingDataEnabled(): Boolean = requireSettings().advertisingDataEnabled

    /**
     * User's choice about analytics data collection
     */
    fun analyticsDataEnabled(): Boolean = requireSettings().analyticsDataEnabled

    /**
     * True when the consent flow completed
     */
    fun consentFlowCompleted(): Boolean = requireSettings().wasConsentFlowCompleted

    /**
     * User's type of consent
     */
    fun consentType(): DialogType = requireSettings().consentType

    /**
     * Open privacy settings dialog and also send [OpenPrivacySettingsEvent]
     * @param themeResId Theme ID for privacy settings dialog. By default uses theme from last [showConsentDialogIfNeeded] call
     */
    @Suppress("SameParameterValue")
    fun openPrivacySettings(@StyleRes themeResId: Int = this.consentThemeResId) {
        requireConsentAnalytics().sendEvent(
            OpenPrivacySettingsEvent(
                ConsentAnalyticsHelper.SettingsSource.SETTINGS
            )
        )

        router.showAnalyticsSettingsDialog(true, themeResId, screenOrientation)
    }

    /**
     * Determines the required consent and notifies init listeners about the result
     * @param consentEnvironment This object will be passed to [ConsentChecker.check]
     */
    private fun initChecker(consentEnvironment: ConsentEnvironment) {
        val checker = ConsentChecker()

        // Once the flow has completed, the stored consent type is reused and the checker is not
        // run again.
        val result = if (requireSettings().wasConsentFlowCompleted) {
            ConsentResult(requireSettings().consentType)
        } else {
            checker.check(consentEnvironment).also {
                requireSettings().saveConsentType(it.dialogType)

                // When no dialog is needed, both kinds of collection are granted at once, and the
                // flow is marked completed without any screen.
                if (it.dialogType == DialogType.NONE) {
                    confirmDataCollect(
                        advertisingEnabled = true,
                        analyticsEnabled = true
                    )
                }
            }
        }

        // Init listeners are notified on the check thread, after consentResult is set. A listener
        // added later is served by addInitListener instead.
        val listeners = synchronized(initListeners) {
            consentResult = result
            initListeners.toList()
        }
        listeners.forEach { listener -> listener.onInit(result) }

        ConsentController.checker = checker
    }

    private fun invokePendingAction() {
        pendingAction.invoke()
        // Reset after running, so a second confirm does not apply the same choice again.
        pendingAction = {}
    }

    internal fun acceptConsent() {
        // The accept event is sent on its own thread, so provideId() does not run on the caller's
        // thread.
        thread {
            requireConsentAnalytics().sendEvent(
                ConsentAcceptEvent(
                    type = consentType(),
                    aaid = idProvider.provideId()
                )
            )
        }

        confirmDataCollect(
            advertisingEnabled = true,
            analyticsEnabled = true
        )

        router.closeAllScreens()
    }

    /**
     * Adds [ConsentListener] to [ConsentController]
     * @param listener [ConsentListener] implementation
     * @param getInitState If it's true, [listener] will be notified about current [advertisingDataEnabled] and [analyticsDataEnabled]
     */
    fun addConsentListener(listener: ConsentListener, getInitState: Boolean = true) {
        consentListeners.add(listener)

        // Pushes the current state right away. This throws IllegalStateException if init() has not
        // run.
        if (getInitState) {
            listener.onAdvertisingDataCollectPermissionChanged(advertisingDataEnabled())
            listener.onAnalyticsDataCollectPermissionChanged(analyticsDataEnabled())
            listener.onConsentFlowStateChanged(requireSettings().wasConsentFlowCompleted)
        }
    }

    /**
     * Adds [ConsentCheckerInitListener] to [ConsentController]
     * @param listener [ConsentCheckerInitListener] implementation
     */
    fun addInitListener(listener: ConsentCheckerInitListener) {
        val result = synchronized(initListeners) {
            initListeners.add(listener)
            consentResult
        }
        // If the check has already finished, the new listener gets the result immediately.
        result?.let {
            listener.onInit(it)
        }
    }

    private fun confirmDataCollect(advertisingEnabled: Boolean, analyticsEnabled: Boolean) {
        requireSettings().apply {
            setAdvertisingDataCollectEnabled(advertisingEnabled)
            setAnalyticsDataCollectEnabled(analyticsEnabled)
        }

        // Listeners (over a copy: one may remove itself) hear that the flow is completed before
        // wasConsentFlowCompleted is stored below.
        consentListeners.toList().forEach { listener ->
            listener.onAdvertisingDataCollectPermissionChanged(advertisingEnabled)
            listener.onAnalyticsDataCollectPermissionChanged(analyticsEnabled)
            listener.onConsentFlowStateChanged(true)
        }

        requireSettings().setWasConsentFlowCompleted(true)
    }

    /**
     * Initialises [ConsentController] for further work. Should be executed before [startConsentCheck].
     * It's recomended to init [ConsentController] in [Application]
     * @param app Application instance for some internal purposes
     * @param orientation Orientation of the consent screens
     */
    fun init(
        app: Application,
        orientation: ConsentScreenOrientation = ConsentScreenOrientation.DefaultOrientation
    ) {
        application = app
        screenOrientation = orientation

        // The router keeps the latest created or resumed FragmentActivity and drops it when it is
        // destroyed. Other activity types are ignored.
        app.registerActivityLifecycleCallbacks(object : EmptyActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is FragmentActivity) {
                    router.updateActivity(activity)
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is FragmentActivity) {
                    router.clearActivity(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (activity is FragmentActivity) {
                    router.updateActivity(activity)
                }
            }
        })

        // Until this runs, every call that goes through requireSettings() throws.
        settingsHolder = AndroidConsentSettingsHolder(app)
    }

    internal fun onContactSupportClick() {
        consentListeners.toList().forEach { listener ->
            listener.contactSupport()
        }
    }

    internal fun onDoNotShareDataClick() {
        requireConsentAnalytics().sendEvent(
            DoNotShareEvent()
        )

        // Opting out is deferred: both flags become false only when onDoNotShareDataConfirm runs
        // the pending action.
        pendingAction = {
            confirmDataCollect(
                advertisingEnabled = false,
                analyticsEnabled = false
            )
        }

        // The theme is the one from the last showConsentDialogIfNeeded call, or the default theme
        // if it was never called.
        router.showDoNotShareConfirmationDialog(consentThemeResId, screenOrientation)
    }

    internal fun onDoNotShareDataConfirm() {
        invokePendingAction()
        router.closeAllScreens()
    }

    /**
     * Opens application's privacy policy inside an WebView
     * @param appLegalInfo class with URLs to the privacy policy and to the terms of usage
     */
    fun openPrivacyPolicy(appLegalInfo: AppLegalInfo) {
        val application =
            application ?: error("Call ConsentController.init() first")

        openWebView(
            url = appLegalInfo.privacyPolicyUrl,
            title = application.getString(R.string.gdpr_privacy_policy)
        )
    }

    internal fun openSettings() {
        requireConsentAnalytics().sendEvent(
            OpenPrivacySettingsEvent(
                ConsentAnalyticsHelper.SettingsSource.POPUP
            )
        )

        router.showAnalyticsSettingsDialog(false, consentThemeResId, screenOrientation)
    }

    /**
     * Opens application's terms of use inside an WebView
     * @param appLegalInfo class with URLs to the privacy policy and to the terms of usage
     */
    fun openTermsOfUse(appLegalInfo: AppLegalInfo) {
        val application =
            application ?: error("Call ConsentController.init() first")

        openWebView(
            url = appLegalInfo.termsOfServiceUrl,
            title = application.getString(R.string.gdpr_terms_of_use)
        )
    }

    internal fun openWebView(url: String, title: String = "") {
        application ?: error("Call ConsentController.init() first")
        router.openWebView(title, url, screenOrientation)
    }

    /**
     * Returns true if UI is recreated from [showConsentDialogIfNeeded] call
     * @param intent Activity [Intent] to check
     */
    fun recreatedFromConsent(intent: Intent): Boolean {
        return router.recreatedFromConsent(intent)
    }

    /**
     * Removes [ConsentListener] from the [ConsentController]
     * @param listener [ConsentListener] which will be removed from the [ConsentController]
     */
    fun removeConsentListener(listener: ConsentListener) {
        consentListeners.remove(listener)
    }

    /**
     * [ConsentCheckerInitListener] which will be removed from the [ConsentController]
     * @param listener [ConsentCheckerInitListener] which will be removed from the [ConsentController]
     */
    fun removeInitListener(listener: ConsentCheckerInitListener) {
        initListeners.remove(listener)
    }

    /**
     * Saves user's advertising and analytics data collect choices
     * @param advertisingEnabled user's advertising data collect choice
     * @param analyticsEnabled user's analytics data collect choice
     */
    internal fun saveAnalyticsSettingsChoice(
        dialogType: DialogType,
        fromPopup: Boolean,
        advertisingEnabled: Boolean,
        analyticsEnabled: Boolean
    ) {
        // The saved-settings event is sent only when the pending action actually runs, so a choice
        // that is never confirmed is not reported.
        pendingAction = {
            confirmDataCollect(
                advertisingEnabled = advertisingEnabled,
                analyticsEnabled = analyticsEnabled
            )

            requireConsentAnalytics().sendEvent(
                SettingsSavedEvent(
                    dialogType = dialogType,
                    fromPopup = fromPopup,
                    advtEnabled = advertisingEnabled,
                    analyticsEnabled = analyticsEnabled
                )
            )
        }

        // Granting both needs no confirmation. Any opt-out goes through the do-not-share dialog
        // first, and its confirm runs the pending action.
        if (advertisingEnabled && analyticsEnabled) {
            invokePendingAction()
            router.closeAllScreens()
        } else {
            router.showDoNotShareConfirmationDialog(consentThemeResId, screenOrientation)
        }
    }

    /**
     * Shows the consent if it's necessary
     * @param params privacy settings parameters
     * @param theme popups theme
     */
    fun showConsentDialogIfNeeded(
        params: DialogParams,
        @StyleRes theme: Int = R.style.Theme_Al_gdpr_ConsentAppTheme
    ) {
        // The theme and params are stored even when the flow is completed, so later settings
        // dialogs use them.
        consentThemeResId = theme
        privacySettingsParams = params.privacyParams

        // Once completed, the consent screen is never shown again.
        if (requireSettings().wasConsentFlowCompleted) return

        consentResult?.let {
            router.showConsent(params, it, theme)
        } ?: addInitListener(object : ConsentCheckerInitListener {
            override fun onInit(consentResult: ConsentResult) {
                removeInitListener(this)
                router.showConsent(params, consentResult, theme)
            }
        }.also { listener ->
            consentDialogInitListener?.let { removeInitListener(it) }
            consentDialogInitListener = listener
        })
    }

    /**
     * Initiates consent base. This is necessarily method that should be executed before the [ConsentController] work.
     *
     * It's recomended to use it in [Application]. The check runs in a background thread.
     * @param consentAnalytics [ConsentAnalytics] implementation
     * @param consentEnvironment Scope with data for making consent base
     * @param idProvider Class to provide user's ID
     */
    fun startConsentCheck(
        consentAnalytics: ConsentAnalytics,
        consentEnvironment: ConsentEnvironment,
        idProvider: IdProvider
    ) {
        // This only checks init(). analyticsHelper is assigned on the worker thread, so calls that
        // need it may still throw shortly after this returns.
        application ?: error("Call ConsentController.init() first")

        thread {
            // The helper and id provider are set before initChecker, because initChecker can run
            // confirmDataCollect and notify listeners.
            analyticsHelper = ConsentAnalyticsHelper(consentAnalytics)
            ConsentController.idProvider = idProvider
            initChecker(consentEnvironment)
        }
    }
}
