/*
 * Builds and owns the promo config pipeline: it turns the constructor arguments into a shared
 * dependency provider, creates an HTTP config loader, and creates a modules pipe that parses each
 * config response with the campaign, features and in-app modules. Calling load() makes the loader
 * fetch config, and the loader reports back through the listener callbacks, which push each
 * response into the pipe. The pipe's completion stream is read twice. One subscription caches
 * successful network responses. The stream returned by load() saves the response ETag and reports
 * parsing analytics. The init block must assign the dependencies first, then the loader, then the
 * pipe, because each later step reads the earlier ones.
 */
package com.dradario.custompromos.manager

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo

import com.dradario.custompromos.DependenciesResolver
import com.dradario.custompromos.Feature
import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.analytics.sender.ConfigAnalyticsSender
import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.compat.ErrorStrategyWithRetry
import com.dradario.custompromos.compat.LoggerWithMode
import com.dradario.custompromos.config.parsing.modules.CampaignModule
import com.dradario.custompromos.config.parsing.modules.FeaturesModule
import com.dradario.custompromos.config.parsing.modules.InAppModule
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.LogLevel
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.di.DependenciesProvider
import com.dradario.custompromos.di.DependenciesProviderImpl
import com.dradario.custompromos.exceptions.ModuleNotFoundException
import com.dradario.custompromos.loader.ConfigLoadResult
import com.dradario.custompromos.loader.ConfigLoader
import com.dradario.custompromos.loader.ConfigLoaderListener
import com.dradario.custompromos.loader.ConfigRequestDataProvider
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.loader.fastnetworking.OkHttpConfigLoader
import com.dradario.custompromos.loader.localization.EtagStore
import com.dradario.custompromos.logger.DefaultAndroidLogger
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.manager.module.Module
import com.dradario.custompromos.manager.module.ModulesPipe
import com.dradario.custompromos.manager.userproperties.EmptyUserPropertiesProvider
import com.dradario.custompromos.manager.userproperties.UserPropertiesProvider
import com.dradario.custompromos.resolver.UserInfoResolver
import com.dradario.custompromos.rxbinding.ActivityObservable
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.promo.crosspromo.CrossPromo

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.Callable

import kotlinx.serialization.json.Json

/**
 * Constructor parameters not marked val are read only during init. They default to 2 retries, a 5
 * second load timeout, a cache-then-default error strategy and an empty user properties provider.
 */
class ConfigManager(
    context: Application,
    stConfigUrl: String,
    analyst: AnalyticsSender,
    billingController: BillingController,
    crossPromo: CrossPromo,
    featuresToParse: List<Feature> = ArrayList(),
    logger: Logger = DefaultAndroidLogger(),
    loadConfigImmediately: Boolean = false,
    private val defaultConfigAssetFilePath: String = DEFAULT_CONFIG_ASSET_FILE_PATH,
    logLevel: LogLevel = LogLevel.VERBOSE,
    retryCount: Int = 2,
    deviceType: DeviceType? = null,
    orientation: PromoOrientation = PromoOrientation.SENSOR,
    errorHandler: (ConfigLoader, Int) -> ConfigResponse = DEFAULT_ERROR_STRATEGY,
    configLoadTimeoutSec: Long = DEFAULT_CONFIG_LOAD_TIMEOUT_SECONDS,
    lifecycleProvider: (Application) -> Observable<ActivityState> = DEFAULT_LIFECYCLE_PROVIDER,
    userPropertiesProvider: UserPropertiesProvider = EmptyUserPropertiesProvider(),
    userInfoResolver: UserInfoResolver? = null
) : ConfigLoaderListener {
    val dependencies: DependenciesProvider
    private val loader: ConfigLoader
    private val modulesPipe: ModulesPipe<*>
    val featuresToParse: List<Feature>
    val logger: Logger
    val loadConfigImmediately: Boolean
    /**
     * Property initializers above the init block run before it, so this store, the JSON parser and
     * the analytics sender already exist when init builds the loader and the pipe.
     */
    private val etagStore: EtagStore = EtagStore(context)
    private val jsonParser: Json = DependenciesResolver.provideJsonParser()
    /**
     * Goes false after the first onConfigUpdated, so the start-parsing analytics event is sent at
     * most once per manager.
     */
    private var isFirstUpdate = true
    private val configAnalyticsSender: ConfigAnalyticsSender = ConfigAnalyticsSender(analyst)

    /**
     * Reads the dependencies property, so it may only run after init has assigned it. It receives
     * the raw constructor logger, not the level-filtered one held by the dependencies.
     */
    private fun buildConfigLoader(context: Context, logger: Logger, configUrl: String, configLoadTimeoutSec: Long): ConfigLoader {
        val requestDataProvider = ConfigRequestDataProvider(
            dependencies.userInfoResolver,
            dependencies.appInfoResolver,
            dependencies.deviceInfoResolver,
            dependencies.userPropertiesProvider,
            jsonParser
        )
        return OkHttpConfigLoader(
            context,
            jsonParser,
            dependencies.deviceInfoResolver,
            defaultConfigAssetFilePath,
            configLoadTimeoutSec,
            dependencies.cache,
            etagStore,
            logger,
            configUrl,
            requestDataProvider,
            configAnalyticsSender
        ).apply {
            setAppConfigParams(context.packageName, dependencies.appInfoResolver.appVersionName)
        }
    }

    /**
     * The error policy captures the loader, so this must run after the loader is assigned.
     */
    private fun buildModulesPipe(logger: Logger, errorHandler: (ConfigLoader, Int) -> ConfigResponse, retryCount: Int): ModulesPipe<*> {
        return ModulesPipe.create(
            CampaignModule(
                jsonParser,
                DependenciesResolver.provideSegmentMapper(),
                DependenciesResolver.provideCampaignMapper(logger),
                DependenciesResolver.provideCampaignToPromoMapper()
            )
        )
            .with(FeaturesModule())
            .with(InAppModule(jsonParser, DependenciesResolver.provideInAppsMapper()))
            .build().apply {
                // The Kotlin error handler is adapted to an RxJava BiFunction and handed to the
                // retry strategy together with the retry count.
                setErrorPolicy(ErrorStrategyWithRetry(this@ConfigManager, loader, BiFunction { loader, retry -> errorHandler(loader, retry) }, retryCount))
                // The Callable lets the pipe read the dependencies when it needs them rather than
                // when it is built.
                setDependenciesImpl(Callable { dependencies })
                // Only error-free results reach this subscriber, on the io scheduler. Every
                // successful result is logged with its source, but only NETWORK results pass
                // takeIf and get cached.
                completion
                    .filter { !it.hasError() }
                    .observeOn(Schedulers.io())
                    .subscribe { data ->
                        data.let {
                            it.response.source.also { source -> logger.v(TAG, "Config received and parsed. Source: $source") }
                        }.takeIf { it == ConfigResponse.Source.NETWORK }
                            ?.let {
                                logger.v(TAG, "Caching remote config. Json: ${data.json}")
                                // The network response is cached under the default asset path, the
                                // same key the loader is given for its bundled default.
                                dependencies.cache.put(defaultConfigAssetFilePath, data.response)
                            }
                    }
            }
    }

    /**
     * Delegates to the pipe, which throws ModuleNotFoundException if no module of that class was
     * added.
     */
    @Throws(ModuleNotFoundException::class)
    fun <O> getModuleOutput(clazz: Class<out Module<*, O, *>>): O {
        return modulesPipe.getModuleOutput(clazz)
    }

    fun isVerboseMode(): Boolean {
        // True only for builds with the debuggable flag. The log level passed to the constructor
        // plays no part.
        return (dependencies.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    fun load(): Observable<ConfigLoadResult> {
        // Starts a fetch with this manager as listener before returning the pipe's completion
        // stream. Results arrive later through onConfigUpdated or onConfigUpdateFailed, and each
        // load() call starts another fetch.
        loader.updateConfig(this)
        return modulesPipe.completion
            .doOnNext { data ->
                if (!data.hasError()) {
                    val response = data.response
                    if (response.source == ConfigResponse.Source.NETWORK) {
                        // The ETag is stored together with the current device language, so a
                        // language change is tracked alongside the saved tag.
                        val etag = response.headers.get(HTTP_HEADER_ETAG)
                        dependencies.logger.d(TAG, "handling ETag : $etag")
                        etagStore.saveEtag(etag, dependencies.deviceInfoResolver.deviceLanguage)
                    }
                }
            }
            .map { data ->
                val successParsing = !data.hasError()

                // On a parse error the analytics event gets a null source and the error's message,
                // or "undefined" if the error has none. On success it gets the source and a null
                // message.
                val source = if (successParsing) {
                    val response = data.response
                    response.source
                } else {
                    null
                }

                val errorMessage = if (successParsing) {
                    null
                } else {
                    val error = data.error
                    error?.message ?: "undefined"
                }

                configAnalyticsSender.sendEndParsingConfig(source, errorMessage)
                // The success flag is the inverse of hasError, the same test used for the
                // analytics fields above.
                ConfigLoadResult(!data.hasError(), data.response.source)
            }
            .doOnNext {
                dependencies.logger.d(TAG, "load onNext : $it")
            }
    }

    override fun onConfigUpdateFailed() {
        dependencies.logger.e(TAG, "onConfigUpdateFailed")
        // Turns a load failure into an error response tagged CACHE, so the pipe still emits and
        // load() observers see a failed result instead of waiting.
        modulesPipe.accept(ConfigResponse.withError(ConfigResponse.Source.CACHE, IllegalStateException("Can't get valid response")))
    }

    override fun onConfigUpdated(response: ConfigResponse) {
        // The response reaches the pipe first, and the start-parsing event fires only on the first
        // update.
        modulesPipe.accept(response)
        if (isFirstUpdate) {
            configAnalyticsSender.sendStartParsingConfig()
            isFirstUpdate = false
        }
    }

    companion object {

        private const val HTTP_HEADER_ETAG = "Etag"
        private const val TAG = "ConfigManager"
        private const val DEFAULT_CONFIG_ASSET_FILE_PATH = "data/promos.json"
        private const val DEFAULT_CONFIG_LOAD_TIMEOUT_SECONDS = 5L

        private val DEFAULT_LIFECYCLE_PROVIDER: (Application) -> Observable<ActivityState> =
            { ActivityObservable.create(it) }

        // The first retry falls back to the cached config, later ones to the bundled default
        private val DEFAULT_ERROR_STRATEGY: (ConfigLoader, Int) -> ConfigResponse =
            { loader, nextTry ->
                when (nextTry) {
                    // For example, retry 1 tries the cache, while retries 2 and above use the
                    // bundled default.
                    1 -> loader.getConfigFromCacheOrDefault()
                    else -> loader.getDefaultConfig()
                }
            }
    }

    init {

        this.featuresToParse = featuresToParse
        this.logger = logger
        this.loadConfigImmediately = loadConfigImmediately

        // A BehaviorSubject replays the latest activity state, so consumers that subscribe later
        // still get the current state.
        val appStateSubject = BehaviorSubject.create<ActivityState>()

        try {
            // Any exception thrown while subscribing to the lifecycle source is rethrown as
            // IllegalStateException, which aborts construction.
            lifecycleProvider(context).subscribe(appStateSubject)
        } catch (e: Exception) {
            throw IllegalStateException("Exception occurred in lifecycle provider e: $e", e)
        }

        dependencies = DependenciesProviderImpl(
            customDeviceType = deviceType,
            activityStateProvider = appStateSubject,
            context = context,
            analyticsSender = analyst,
            logger = LoggerWithMode(logLevel, logger),
            promoOrientation = orientation,
            billingController = billingController,
            userPropertiesProvider = userPropertiesProvider,
            crossPromo = crossPromo,
            customUserInfoResolver = userInfoResolver
        )

        // The loader is built before the pipe because the pipe's error policy needs it, and both
        // builders need the dependencies assigned above.
        loader = buildConfigLoader(context, logger, stConfigUrl, configLoadTimeoutSec)
        modulesPipe = buildModulesPipe(logger, errorHandler, retryCount)
    }
}
