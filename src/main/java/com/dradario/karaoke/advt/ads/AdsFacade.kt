/*
 * Builds the AppLovin MAX SDK from the remote ad config, creates an AdvtManager once the SDK
 * reports its enabled ads, and publishes that manager through a BehaviorSubject. Load, show,
 * listener, pause and resume calls all subscribe to the first manager emission, so calls made
 * before initialization wait in the disposable and run once the manager arrives. Consent choices
 * from ConsentRepository are pushed into the AppLovin privacy settings while the facade is
 * resumed. resume must be given the current activity, and close ends all of this.
 */
package com.dradario.karaoke.advt.ads

import android.app.Activity
import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.dradario.advt.logger.analyst.AnalystAdvtLogger
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.android.advt.Advt
import com.dradario.android.advt.AdvtListener
import com.dradario.android.advt.AdvtManager
import com.dradario.android.advt.AdvtType
import com.dradario.android.advt.SessionNumberProvider
import com.dradario.android.advt.config.AdConfig
import com.dradario.android.advt.config.BaseAdvtConfig
import com.dradario.android.advt.config.InterstitialConfig
import com.dradario.applovinmax.common.CommonSettingsAppLovinMaxSdkProvider
import com.dradario.applovinmax.core.AppLovinMaxSdk
import com.dradario.applovinmax.core.interstitial.AppLovinMaxInterstitial
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.base.DialogType
import com.dradario.karaoke.ads.AdEventsListener
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.features.ApplovinAdConfigFeature
import com.dradario.karaoke.features.appLovinAdConfig
import com.dradario.karaoke.gdpr.ConsentRepository
import com.dradario.session.manager.UserSessionManager
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference

/**
 * Loading source reported for the interstitial preload requested right after the manager is
 * created.
 */
private const val APP_START_LOADING_SOURCE = "app_start"

class AdsFacade(
    activity: Activity,
    private val sessionManager: UserSessionManager,
    analyst: IAnalyst,
    firebaseAnalyst: FirebaseAnalyst,
    configHelper: ConfigHelper,
    private val consentRepository: ConsentRepository
) {
    /**
     * Receives the manager once, after SDK init; as a BehaviorSubject it replays it to every later
     * subscriber until completed.
     */
    private val advtManagerSubject = BehaviorSubject.create<AdvtManager>()
    /**
     * Each access subscribes anew and either emits the ready manager at once or waits for it,
     * which is how pre-init calls are deferred.
     */
    private val advtManager: Maybe<AdvtManager>
        get() = advtManagerSubject.firstElement()

    /**
     * Completes once a manager has been published, without carrying it.
     */
    private val adsInitialized: Completable get() = advtManagerSubject.firstElement().ignoreElement()

    /**
     * Held weakly, so get() can return null once the activity is gone; resume swaps in the new
     * activity, which showInterstitial and resume then use.
     */
    private var activityRef = WeakReference(activity)

    /**
     * Holds the config subscription and every call deferred on the manager; clearing it drops
     * calls still waiting for initialization.
     */
    private val disposable = CompositeDisposable()

    /**
     * Kept apart from disposable so pause and resume can drop and retake the consent stream
     * without touching ad work.
     */
    private val consentDisposable = CompositeDisposable()

    init {
        // The manager is created only inside the SDK init callback, after a config has been
        // mapped.
        configHelper.appLovinAdConfig
            .map { appLovinAdConfigFeature ->
                appLovinAdConfigFeature.toAdConfig()
            }
            .safetySubscribe { adConfig ->
                val analystAdvtLogger = AnalystAdvtLogger(analyst)
                CommonSettingsAppLovinMaxSdkProvider.buildInstance(
                    activity,
                    analystAdvtLogger,
                    firebaseAnalyst,
                    initListener = object : AppLovinMaxSdk.InitListener {
                        override fun onInitCompleted(enabledAds: List<Advt>) {
                            initAdvtManager(
                                activity,
                                analystAdvtLogger,
                                adConfig,
                                enabledAds,
                            )
                        }
                    }
                )
            }
            .addTo(disposable)

        // Consent is subscribed right away, regardless of whether the config or SDK init has
        // finished.
        subscribeConsent(activity)
    }

    /**
     * Cleared at pause and taken again at resume; the repository replays the latest choice, so a
     * change made while paused is applied on return.
     */
    private fun subscribeConsent(activity: Activity) {
        // Clearing first keeps repeated calls from leaving two consent subscriptions active.
        consentDisposable.clear()
        consentRepository.isAdvertisingDataEnabled
            .safetySubscribe { isEnabled ->
                setConsent(activity, isEnabled)
            }.addTo(consentDisposable)
    }

    private fun initAdvtManager(
        activity: Activity,
        advtLogger: AnalystAdvtLogger,
        adConfig: AdConfig,
        enabledAds: List<Advt>,
    ) {
        val advtManager = AdvtManager(
            activity,
            object : SessionNumberProvider {
                // Session number is captured once, when the manager is created
                private val sessionNumber = sessionManager.sessionNumberProvider.sessionNumber

                override fun getSessionNumber() = sessionNumber
            },
            advtLogger
        )
        // SDK-enabled ads go in first; the MAX interstitial is added, as default, only when the
        // config enables interstitials.
        advtManager.addAllAdvt(*enabledAds.toTypedArray())
        if (adConfig.isAdvtEnabled(AdvtType.INTERSTITIAL)) {
            advtManager.addAdvt(AppLovinMaxInterstitial(activity).apply {
                isDefault = true
            })
        }
        advtManager.debugLogsEnabled(false)
        advtManager.setAdvtsEnabled(true)
        // Ads are added and enabled before init, and the first interstitial load is requested
        // after it.
        advtManager.init(adConfig)
        advtManager.loadAdvt(AdvtType.INTERSTITIAL, APP_START_LOADING_SOURCE, null)
        // Publishing last means waiting callers only get a manager that is initialized and already
        // loading.
        advtManagerSubject.onNext(advtManager)
    }

    private fun setConsent(context: Context, isEnabled: Boolean) {
        AppLovinPrivacySettings.setHasUserConsent(isEnabled, context)
        // Under CCPA do-not-sell is the inverse of consent: isEnabled true sets do-not-sell false.
        if (ConsentController.consentType() == DialogType.CCPA) {
            AppLovinPrivacySettings.setDoNotSell(!isEnabled, context)
        }
    }

    /**
     * Banner, rewarded and native banner take only id and enabled flag; interstitial also carries
     * its impressions limit.
     */
    private fun ApplovinAdConfigFeature.toAdConfig() = AdConfig(
        appId,
        BaseAdvtConfig(bannerConfig.id, bannerConfig.enabled),
        InterstitialConfig(
            interstitialConfig.id,
            interstitialConfig.enabled,
            interstitialConfig.impressionsLimit
        ),
        BaseAdvtConfig(rewardedVideoConfig.id, rewardedVideoConfig.enabled),
        BaseAdvtConfig(nativeBannerConfig.id, nativeBannerConfig.enabled)
    )

    internal fun addInterstitialListener(listener: AdvtListener) {
        advtManager.safetySubscribe { it.addAdvtListener(listener) }
            .addTo(disposable)
    }

    fun close() {
        // If no manager was ever published this waits for one; the subscription is not added to
        // disposable, which is disposed just below.
        advtManagerSubject.firstElement().safetySubscribe {
            it.destroy()
            // After completion a BehaviorSubject no longer replays its value, so later advtManager
            // subscribers get an empty Maybe instead of the destroyed manager.
            advtManagerSubject.onComplete()
        }
        disposable.dispose()
        consentDisposable.dispose()
    }

    fun isAdsInitialized(): Completable {
        return adsInitialized
    }

    /**
     * Reads the current value without waiting, so it returns false until the manager exists.
     */
    internal fun isInterstitialLoaded(): Boolean = advtManagerSubject.value?.isAdvtLoaded(AdvtType.INTERSTITIAL) ?: false

    internal fun loadInterstitial(loadingSource: String) {
        advtManager.safetySubscribe { it.loadAdvt(AdvtType.INTERSTITIAL, loadingSource, null) }
            .addTo(disposable)
    }

    fun pause() {
        consentDisposable.clear()
        advtManager.safetySubscribe {
            it.pause()
            // Clearing here also drops other manager calls still pending in disposable, and the
            // config subscription from init.
            disposable.clear()
        }.addTo(disposable)
    }

    fun resume(activity: Activity) {
        activityRef = WeakReference(activity)
        subscribeConsent(activity)
        advtManager.safetySubscribe {
            // Resumes only if the stored activity is still alive; otherwise the manager is left
            // paused.
            activityRef.get()?.let { safeActivity ->
                it.resume(safeActivity)
            }
        }.addTo(disposable)
    }

    internal fun showInterstitial(impressionSource: String, adEventsListener: AdEventsListener?) {
        // When the activity has been collected nothing is shown, and the listener, if given, gets
        // onActivityRefNull.
        advtManager.safetySubscribe { advtManager ->
            activityRef.get()?.let { safeActivity ->
                advtManager.showAdvt(AdvtType.INTERSTITIAL, safeActivity, impressionSource)
            } ?: adEventsListener?.onActivityRefNull()
        }.addTo(disposable)
    }
}
