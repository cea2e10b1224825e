/*
 * Wraps a ConfigManager and exposes config-dependent features, in-apps and a PromoController that
 * forwards each promo call to the controller produced by CampaignModule. Each load result goes
 * into a BehaviorSubject, and every lazy getter chains from it, so callers who subscribe before
 * loading finishes wait and later callers get the last result at once. Loading starts in the
 * constructor or on the first activity creation. Promo events also wait for an external latch. App
 * foreground and background changes are turned into promo events.
 */
package com.dradario.custompromos.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dradario.custompromos.AppState
import com.dradario.custompromos.Feature
import com.dradario.custompromos.PromoConstants
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.analytics.sender.SegmentAnalyticsSender
import com.dradario.custompromos.compat.EmptyActivityLifecycleCallbacks
import com.dradario.custompromos.compat.modules.FeaturesProvider
import com.dradario.custompromos.config.entities.domain.inapp.InApp
import com.dradario.custompromos.config.entities.domain.segment.Segment
import com.dradario.custompromos.config.parsing.modules.CampaignModule
import com.dradario.custompromos.config.parsing.modules.FeaturesModule
import com.dradario.custompromos.config.parsing.modules.InAppModule
import com.dradario.custompromos.config.parsing.modules.InAppProvider
import com.dradario.custompromos.exceptions.ModuleNotFoundException
import com.dradario.custompromos.features.FeatureStore
import com.dradario.custompromos.features.FeatureStoreImpl
import com.dradario.custompromos.loader.ConfigLoadResult
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.manager.ConfigManager
import com.dradario.custompromos.manager.module.Module
import com.dradario.custompromos.promos.PromoController
import com.dradario.custompromos.promos.eventfilter.PromoEventFilter
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoActionListener
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.promos.promo.promotypes.BasePromo
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.rxbinding.AppStateObservable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

/**
 * ConfigHelper is a wrapper for other config dependent classes.
 */
class ConfigHelper(private val configManager: ConfigManager, eventsLatch: Completable = Completable.complete()) : PromoController {

    /**
     * Replays the latest FeaturesProvider to each new subscriber. It is fed by getFeaturesProvider
     * in init and read by onFeature and by the feature store built over it.
     */
    private val featuresProviderSubject = BehaviorSubject.create<FeaturesProvider>()
    /**
     * Holds the last ConfigLoadResult. Every module getter flatMaps from here, so nothing
     * downstream emits until loadConfig publishes a result.
     */
    private val parsingCompletionSubject = BehaviorSubject.create<ConfigLoadResult>()
    /**
     * Gets true when eventsLatch completes, or gets its error. onEvent and onDayEvent zip with it,
     * so no event reaches the controller before the latch completes.
     */
    private val promoEventsLatch = BehaviorSubject.create<Boolean>()

    private val application: Application = configManager.dependencies.context as Application
    private val logger: Logger = configManager.logger

    private val featureStore: FeatureStore = FeatureStoreImpl(featuresProviderSubject)
    private val segmentAnalyticsSender = SegmentAnalyticsSender(configManager.dependencies.analyticsSender)

    /**
     * Created again on each activity CREATED state and disposed on DESTROYED by
     * setAutoUnsubscribe.
     */
    private var subscriptions: CompositeDisposable? = null
    /**
     * Only one app-state subscription is kept. setAppStateController disposes the old one before
     * storing the new one.
     */
    private var appStateSubscription: Disposable? = null

    init {
        setAutoUnsubscribe(configManager)

        // If the latch fails, its error reaches promoEventsLatch, and every later event
        // subscription goes to its error branch instead of the controller.
        eventsLatch.subscribe(
            { promoEventsLatch.onNext(true) },
            { promoEventsLatch.onError(it) }
        )

        // Loading runs now, or later on the first activity creation through
        // EventActivityCallbacks, which unregisters itself before it starts loading.
        if (configManager.loadConfigImmediately) {
            startConfigLoading()
        } else {
            application.registerActivityLifecycleCallbacks(EventActivityCallbacks())
        }

        // skip(1) drops the first state the observable emits. Only the emissions after it produce
        // foreground or background events.
        setAppStateController(AppStateObservable.ownImpl(application, logger).skip(1))

        // An error in the features pipe, such as a failed parse or a missing FeaturesModule,
        // terminates featuresProviderSubject. After that, onFeature emits that error.
        getFeaturesProvider().subscribe(featuresProviderSubject)

        featureStore.processAllFeatures(configManager.featuresToParse)
    }

    /**
     * This is lazy! Safe to call twice time to time.
     */
    private fun getFeaturesProvider(): Observable<FeaturesProvider> {
        return parsingCompletionSubject
                .flatMap(getModuleOutput(FeaturesModule::class.java))
                .doOnNext { logger.d(TAG, "FeaturesProvider received : $it") }
    }

    /**
     * This is lazy! Safe to call twice time to time.
     */
    private fun getInAppProvider(): Observable<InAppProvider> {
        return parsingCompletionSubject
                .flatMap(getModuleOutput(InAppModule::class.java))
    }

    /**
     * Builds the flatMap step used by every module getter. A parsed config gives the module's
     * output from configManager. A failed load or parse gives the pipeBroken error. A
     * ModuleNotFoundException is emitted as an error instead of thrown.
     */
    private fun <T> getModuleOutput(moduleClass: Class<out Module<*, T, *>>): Function<ConfigLoadResult, Observable<T>> {
        return Function { configLoadResult ->
            if (configLoadResult.wasConfigLoadedAndParsed) {
                try {
                    Observable.just(configManager.getModuleOutput(moduleClass))
                } catch (e: ModuleNotFoundException) {
                    Observable.error(e)
                }
            } else {
                this.pipeBroken()
            }
        }
    }

    /**
     * This is lazy! Safe to call twice time to time.
     */
    private fun getPromoController(): Observable<PromoController> {
        return parsingCompletionSubject
                .flatMap(getModuleOutput(CampaignModule::class.java))
                .doOnNext { logger.d(TAG, "PromoController received : $it") }
    }

    /**
     * This is lazy!
     * This observable emits only when `promoEventsLatch` emits value
     */
    private fun getPromoControllerWithLatch(): Observable<PromoController> {
        // zip pairs the n-th latch value with the n-th controller. The latch gets at most one
        // value here, so each subscriber receives at most one controller, and only after both are
        // ready.
        return Observable.zip(promoEventsLatch, getPromoController(),
                BiFunction { _, promoController -> promoController })
    }

    private fun loadConfig() {
        // Analytics are started before the result is published. sendAnalyticsOnConfigLoaded
        // subscribes to getUserSegments, which chains from parsingCompletionSubject, so it fires
        // when the next line emits. Load errors are only logged, so the subject then never emits.
        configManager.load().subscribe(
            { configLoadResult ->
                logger.d(TAG, "onNext manager : $configManager")
                sendAnalyticsOnConfigLoaded(configLoadResult)
                parsingCompletionSubject.onNext(configLoadResult)
            },
            { throwable -> logger.e(TAG, "onError $throwable") },
            { logger.d(TAG, "onCompleted") }
        )
    }

    /**
     * Pipe has been broken, nothing will be processed with this [ConfigHelper].
     */
    private fun <T> pipeBroken(): Observable<T> {
        // Returned for any load result that was not both loaded and parsed. Subscribers of the
        // module getters then receive this error.
        return Observable.error(IllegalStateException("ModulesPipe broken, see logs for details"))
    }

    private fun sendAnalyticsOnConfigLoaded(configLoadResult: ConfigLoadResult) {
        getUserSegments()
                .subscribe(
                    { userSegments -> segmentAnalyticsSender.sendUserSegmentEvents(configLoadResult.configSource, userSegments) },
                    { _ -> logger.e(TAG, "Failed to send user segments analytics") }
                )
    }

    private fun setAutoUnsubscribe(manager: ConfigManager) {
        // Ties the subscriptions container to activity lifecycle: a new container on CREATED,
        // disposal on DESTROYED. Other states are ignored.
        manager.dependencies.activityStateProvider.subscribe { activityState ->
            when (activityState.state) {
                ActivityState.State.CREATED -> {
                    logger.d(TAG, "fromLibrary new subscription")
                    subscriptions = CompositeDisposable()
                }

                ActivityState.State.DESTROYED -> {
                    logger.d(TAG, "release subscription")
                    subscriptions?.dispose()
                }

                else -> {
                }
            }
        }
    }

    /**
     * Observable from feature name and stored class.
     * This is lazy! Safe to call twice time to time.
     * @param name     of the feature.
     * @param clazz    of the feature.
     * @return T extracted from current Config
     */
    fun <T> onFeature(name: String, clazz: Class<T>): Observable<T> {
        // Each FeaturesProvider the subject emits is queried again. A null lookup becomes an error
        // naming the feature and does not emit a value.
        return featuresProviderSubject.flatMap { featuresProvider ->
            val feature = featuresProvider.get(name, clazz)
            if (feature != null) {
                Observable.just(feature)
            } else {
                Observable.error(IllegalStateException("Failed to parse feature with name '$name'"))
            }
        }
    }

    /**
     * This is lazy! Safe to call twice time to time.
     *
     * @return `true` if config was loaded successfully, `false` otherwise.
     */
    fun getInitializeObservable(): Observable<Boolean> {
        // Maps each load result to its success flag. hide() keeps callers from casting back to the
        // subject and pushing values into it.
        return parsingCompletionSubject
                .map(ConfigLoadResult::wasConfigLoadedAndParsed)
                .hide()
    }

    private fun startConfigLoading() {
        val appInfoResolver = configManager.dependencies.appInfoResolver
        // The app info must be set up before loading and before daysSinceLastAppReset is read a
        // few lines below.
        appInfoResolver.setupLastAppResetTimeIfNeeded()
        appInfoResolver.setupInitialAppVersionNameIfNeeded()

        loadConfig()

        // Both events are sent right away. They are handed to the controller only after the config
        // is parsed and the latch has emitted.
        val onLaunch = PromoConstants.DefaultEvents.OnLaunch.obtain()
        onEvent(onLaunch)
        onDayEvent(appInfoResolver.daysSinceLastAppReset)
    }

    override fun getUserSegments(): Observable<List<Segment>> {
        // Like the other delegating getters, this emits nothing until a config result is
        // published, and errors if parsing failed.
        return getPromoController().flatMap { it.getUserSegments() }
    }

    override fun isAnyFrequencyLimitActiveForPromosWithType(promoType: PromoType): Observable<Boolean> {
        return getPromoController().flatMap { it.isAnyFrequencyLimitActiveForPromosWithType(promoType) }
    }

    override fun updateFrequencyLimitForPromosWithType(promoType: PromoType) {
        // Fire-and-forget: the call returns at once, and the update runs when the controller is
        // available.
        waitForPromoController("updateFrequencyLimitForPromosWithType") {
            it.updateFrequencyLimitForPromosWithType(promoType)
        }
    }

    /**
     * Takes only the first controller. Pipe errors are logged with the action name. Exceptions
     * thrown by the action are caught and printed, so they never reach the caller.
     */
    private fun waitForPromoController(actionType: String, actionWithController: (PromoController) -> Unit) {
        getPromoController()
                .firstElement()
                .subscribe(
                        {
                            try {
                                actionWithController(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },
                        {
                            logger.e(TAG, "Can't get PromoController when trying to handle $actionType")
                            logger.e(TAG, it)
                        }
                )
    }

    override fun registerPromoInterceptor(promoType: PromoType, interceptor: PromoActionInterceptor) {
        waitForPromoController("registerPromoInterceptor") {
            it.registerPromoInterceptor(promoType, interceptor)
        }
    }

    override fun getPromosForEvent(eventName: String): Observable<List<BasePromo<*>>> {
        return getPromoController().flatMap { it.getPromosForEvent(eventName) }
    }

    override fun onEvent(event: PromoEvent) {
        // Each call opens its own subscription, which is not stored. The event is delivered once
        // the controller and latch are both ready.
        getPromoControllerWithLatch()
                .subscribe(
                    { it.onEvent(event) },
                    { logger.e(TAG, "Error occurred when trying to handle event. Error: $it") }
                )
    }

    override fun onDayEvent(daysSinceLastAppReset: Int) {
        getPromoControllerWithLatch()
                .subscribe(
                    { it.onDayEvent(daysSinceLastAppReset) },
                    { logger.e(TAG, "Error occurred when trying to handle onDayEvent. Error: $it") }
                )
    }

    override fun setEventFilter(filter: PromoEventFilter) {
        waitForPromoController("setEventFilter") {
            it.setEventFilter(filter)
        }
    }

    override fun resetEventFilter() {
        waitForPromoController("resetEventFilter") {
            it.resetEventFilter()
        }
    }

    override fun setActionListener(listener: PromoActionListener) {
        waitForPromoController("setActionListener") {
            it.setActionListener(listener)
        }
    }

    fun setAppStateController(appStateProvider: Observable<AppState>) {
        setAppStateController(appStateProvider, Consumer {
            // The when covers both AppState values, so every state maps to one default event. For
            // example, BACKGROUND sends OnEnterBackground.
            val appStateEvent = when (it) {
                AppState.FOREGROUND -> PromoConstants.DefaultEvents.OnEnterForeground
                AppState.BACKGROUND -> PromoConstants.DefaultEvents.OnEnterBackground
            }

            val event = appStateEvent.obtain()
            onEvent(event)
        })
    }

    /**
     * Blocks the calling thread until a config result exists. If parsing failed or InAppModule is
     * missing, blockingFirst throws that error.
     */
    fun getInApps(): List<InApp> = getInAppProvider().blockingFirst().inApps

    fun <T : Feature> getFeatureWithBlocking(name: String, clazz: Class<T>): T {
        // Blocks until a provider exists. It throws if the feature cannot be parsed or the
        // features pipe failed.
        return onFeature(name, clazz).blockingFirst()
    }

    fun <T : Feature> getPreParsedFeatureOrDefault(defaultFeature: T): T {
        // Reads from the feature store filled by processAllFeatures in init. The default instance
        // is passed through to the store.
        return featureStore.getFeatureOrDefault(defaultFeature)
    }

    /**
     * Use if you need deep control over app state.
     * Any previous app state subscription is disposed.
     */
    fun setAppStateController(appStateListener: Observable<AppState>, action: Consumer<AppState>) {
        // Disposing first means an earlier listener, including the default one set in init, stops
        // producing events.
        appStateSubscription?.dispose()
        appStateSubscription = appStateListener.subscribe(action)
    }

    private inner class EventActivityCallbacks : EmptyActivityLifecycleCallbacks() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Unregistering before loading means only the first activity creation starts config
            // loading.
            application.unregisterActivityLifecycleCallbacks(this)
            startConfigLoading()
        }
    }

    private companion object {
        private const val TAG = "ConfigHelper"
    }
}
