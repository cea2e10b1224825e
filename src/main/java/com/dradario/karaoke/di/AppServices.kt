/*
 * Builds the app's shared services for dependency injection: preference and clock services,
 * Realm-backed database services, Retrofit network APIs handed out as Single wrappers, device and
 * screen helpers, and the analytics stack. Network APIs flow from one Single<Retrofit> into a
 * Single per API interface, which the network services receive unresolved. The analytics path
 * needs a set order: provideFirebaseAnalyst initializes ConsentController, and because
 * providePurchaseAnalyst takes that FirebaseAnalyst as a parameter, Dagger runs that init before
 * the consent flag is read. The resulting purchase wrapper is then bound as the app-wide IAnalyst,
 * and ConfigHelper's remote config drives both promo analytics and whether Amplitude logs.
 */
package com.dradario.karaoke.di

import android.app.job.JobScheduler
import android.content.Context
import android.content.res.Configuration

import com.dradario.analytics.Analyst
import com.dradario.analytics.ConsoleAnalyst
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.amplitude.DelayedAmplitudeAnalyst
import com.dradario.analytics.appsflyer.AppsFlyerAnalyst
import com.dradario.analytics.appsflyer.AppsFlyerAnalystParams
import com.dradario.analytics.facebook.FacebookAnalyst
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.analytics.inhouse.DradarioInhouseAnalyst
import com.dradario.analytics.inhouse.DradarioInhouseAnalystParams
import com.dradario.analytics.notification.core.AnalystNotificationsLogger
import com.dradario.analytics.notification.core.NotificationsLogger
import com.dradario.analytics.purchase.IPurchaseAnalyst
import com.dradario.analytics.purchase.PurchaseAnalystWrapper
import com.dradario.analytics.purchase.facebook.FacebookPurchaseAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.firebaseprediction.FirebasePredictionManager
import com.dradario.gdpr.analyst.AnalystConsentAnalytics
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.ConsentScreenOrientation
import com.dradario.gdpr.android.controller.EmptyIdProvider
import com.dradario.gdpr.base.ConsentEnvironment
import com.dradario.inapp.unsubscribe.android.fcm.UnsubscribeEventListener
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.ads.AdConfigDataProvider
import com.dradario.karaoke.ads.PromoAdConfigDataProvider
import com.dradario.karaoke.analytics.AmplitudeEventFilter
import com.dradario.karaoke.analytics.GlobalParamsAnalystWrapper
import com.dradario.karaoke.analytics.PromoAnalyticsListener
import com.dradario.karaoke.analytics.PromoEventMapper
import com.dradario.karaoke.analytics.ScreenAnalytics
import com.dradario.karaoke.analytics.ScreenAnalyticsContract
import com.dradario.karaoke.analytics.analysts.CrashlyticsAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.analytics.common.KaraokeCommonEventsPresenter
import com.dradario.karaoke.apis.ProfileNetworkApi
import com.dradario.karaoke.apis.SongsNetworkApi
import com.dradario.karaoke.auth.api.AuthNetworkApi
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.KaraokeBillingController
import com.dradario.karaoke.billing.unsubscribe.KaraokeUnsubscribeEventListener
import com.dradario.karaoke.billing.unsubscribe.KaraokeUnsubscribeEventLogger
import com.dradario.karaoke.feature.amplitudeLogging
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.game.chorus.ChorusRoundsKeeper
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.gdpr.ConsentRepository
import com.dradario.karaoke.gdpr.ConsentRepositoryImpl
import com.dradario.karaoke.premium.analytics.PremiumAnalytics
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalytics
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.special_offer.usecase.ShowKaraokeSpecialOfferNotificationUseCase
import com.dradario.karaoke.premium.special_offer.usecase.ShowKaraokeSpecialOfferUseCase
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.providers.FirebaseAuthManager
import com.dradario.karaoke.repositories.filters.FiltersRepository
import com.dradario.karaoke.repositories.video.BackgroundVideoRepository
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.FilesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.db.RecordsDbService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.karaoke.services.profile.ProfileNetworkService
import com.dradario.karaoke.services.profile.ProfilePreferences
import com.dradario.karaoke.services.screen.KaraokeScreenService
import com.dradario.karaoke.services.screen.ScreenService
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.sound.SoundPoolPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.dradario.karaoke.services.vibrator.Vibrator
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase
import com.dradario.karaoke.util.CrashlyticsNativeService
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import com.dradario.session.manager.UserSessionManager
import com.dradario.session.migration.SessionNumberMigrationStrategy
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.Module
import dagger.Provides

import io.reactivex.Observable
import io.reactivex.Single
import io.realm.Realm

import java.io.File

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AppServices {

    /**
     * The clock is injected rather than read directly, so preference logic that depends on time
     * goes through IClockService.
     */
    @Provides
    @Singleton
    fun providePreferenceService(context: Context, clockService: IClockService): AppPreferencesService =
        AppPreferencesService(context, clockService)

    /**
     * This service receives an already-opened Realm, while UploadingDbService below receives a
     * Single<Realm> and resolves the instance only when it subscribes.
     */
    @Provides
    @Singleton
    fun provideRecordsDbService(realm: Realm): RecordsDbService =
        RecordsDbService(realm)

    @Provides
    @Singleton
    fun provideUploadingDbService(realm: Single<Realm>): UploadingDbService =
        UploadingDbService(realm)

    @Provides
    @Singleton
    fun providesSongsDbService(realm: Realm): SongsDbService =
        SongsDbService(realm)

    @Provides
    @Singleton
    fun providesSpecialOfferUseCase(appPreferencesService: AppPreferencesService): ShowSpecialOfferUseCase =
        ShowKaraokeSpecialOfferUseCase(appPreferencesService)

    @Provides
    @Singleton
    fun providesSpecialOfferNotificationUseCase(appPreferencesService: AppPreferencesService): ShowSpecialOfferNotificationUseCase =
        ShowKaraokeSpecialOfferNotificationUseCase(appPreferencesService)

    @Provides
    @Singleton
    fun provideOnboardingPreferencesService(context: Context): ApplicationStartPreferencesService =
        ApplicationStartPreferencesService(context)

    @Provides
    @Singleton
    fun provideFilesService(context: Context): FilesService = FilesService(context)

    /**
     * The map runs once per subscription to the returned Single, so Retrofit.create is called only
     * after something subscribes, not when the graph is built.
     */
    @Provides
    @Singleton
    fun provideSongNetworkApi(retrofit: Single<Retrofit>): Single<SongsNetworkApi> =
        retrofit.map { it.create(SongsNetworkApi::class.java) }

    /**
     * songApi is passed as a Single, so SongsNetworkService is built before Retrofit is ready and
     * resolves the API when it subscribes.
     */
    @Provides
    @Singleton
    fun provideSongsNetworkService(
        preferencesService: AppPreferencesService,
        paramsObs: Observable<AppParamsFeature>,
        accessibilityService: NetworkAccessibilityService,
        songApi: Single<SongsNetworkApi>
    ): SongsNetworkService =
        SongsNetworkService(preferencesService, paramsObs, accessibilityService, songApi)

    /**
     * Not scoped, so each injection site gets its own SoundPoolPlayer built from the given
     * context.
     */
    @Provides
    fun provideSoundPlayer(context: Context): SoundPlayer = SoundPoolPlayer(context)

    @Provides
    @Singleton
    fun provideVibrationService(context: Context): VibrationService = Vibrator(context)

    @Provides
    @Singleton
    fun provideScreenActiveService(): ScreenService = KaraokeScreenService()

    /**
     * Returns wall-clock milliseconds since the Unix epoch, so the values follow any change to the
     * device clock.
     */
    @Provides
    @Singleton
    fun provideClockService(): IClockService = object : IClockService {
        override fun getCurrentTime(): Long = System.currentTimeMillis()
    }

    @Provides
    @Singleton
    fun provideAuthNetworkApi(retrofit: Single<Retrofit>): Single<AuthNetworkApi> =
        retrofit.map { it.create(AuthNetworkApi::class.java) }

    @Provides
    @Singleton
    fun provideProfileNetworkApi(retrofit: Single<Retrofit>): Single<ProfileNetworkApi> =
        retrofit.map { it.create(ProfileNetworkApi::class.java) }

    /**
     * Named arguments decouple this call from the constructor's parameter order, which differs
     * from this method's parameter order.
     */
    @Provides
    @Singleton
    fun provideUserProfileService(
        accessibilityService: NetworkAccessibilityService,
        profileNetworkApi: Single<ProfileNetworkApi>,
        profilePreferences: ProfilePreferences
    ): ProfileNetworkService {
        return ProfileNetworkService(
            profileNetworkApi = profileNetworkApi,
            accessibilityService = accessibilityService,
            profilePreferences = profilePreferences
        )
    }

    @Provides
    @Singleton
    fun provideProfilePreferences(context: Context): ProfilePreferences =
        ProfilePreferences(context)

    @Provides
    @Singleton
    fun provideNetworkAccessibilityService(context: Context): NetworkAccessibilityService =
        NetworkAccessibilityService(context)

    @Provides
    @Singleton
    fun provideCrashlyticsNative(): CrashlyticsNativeService = CrashlyticsNativeService()

    /**
     * The session counter is read from preferences once, while this singleton is built, and it
     * seeds the migration strategy for the session manager.
     */
    @Provides
    @Singleton
    fun provideUserSessionManager(
        application: KaraokeApp,
        preferencesService: AppPreferencesService
    ): UserSessionManager {
        val strategy = SessionNumberMigrationStrategy.FromCustomSessionCounter(
            sessionNumber = preferencesService.sessionCount
        )
        // init() runs before the manager is handed out, so every injection receives an
        // already-initialized manager.
        return UserSessionManager(
            application = application,
            sessionNumberMigrationStrategy = strategy
        ).apply { init() }
    }

    /**
     * The controller is owned by the application object; the graph only exposes that same
     * instance, so injected code and the app share one billing controller.
     */
    @Provides
    @Singleton
    fun provideBillingController(application: KaraokeApp): KaraokeBillingController =
        application.billingController

    /**
     * As with the session manager, init() runs inside the provider so consumers never see an
     * uninitialized auth manager.
     */
    @Provides
    @Singleton
    fun provideAuthManager(authAnalytics: AuthAnalytics): AuthManager =
        FirebaseAuthManager(authAnalytics).apply { init() }

    /**
     * Both arguments resolve to the same object here, because provideAnalyst returns the
     * IPurchaseAnalyst instance as IAnalyst.
     */
    @Provides
    @Singleton
    fun providePremiumAnalyst(
        analyst: IAnalyst,
        purchaseAnalyst: IPurchaseAnalyst
    ): PremiumAnalyticsContract = PremiumAnalytics(
        analyst = analyst,
        purchaseAnalyst = purchaseAnalyst
    )

    @Provides
    @Singleton
    fun provideLocalTrialAnalytics(analyst: IAnalyst): LocalTrialAnalyticsContract =
        LocalTrialAnalytics(analyst = analyst)

    @Provides
    @Singleton
    fun provideScreenAnalytics(analyst: IAnalyst): ScreenAnalyticsContract =
        ScreenAnalytics(analyst = analyst)

    @Provides
    @Singleton
    fun provideConsentRepository(): ConsentRepository = ConsentRepositoryImpl()

    /**
     * Combines app-start and general preferences with the session manager, so common events can be
     * reported through the shared analyst.
     */
    @Provides
    @Singleton
    fun provideCommonEventPresenter(
        application: KaraokeApp,
        analyst: IAnalyst,
        appStartPreferences: ApplicationStartPreferencesService,
        appPreferencesService: AppPreferencesService,
        userSessionManager: UserSessionManager
    ): CommonEventsPresenter {
        return KaraokeCommonEventsPresenter(
            application = application,
            appStartPreferencesService = appStartPreferences,
            appPreferencesService = appPreferencesService,
            userSessionManager = userSessionManager,
            analyst = analyst
        )
    }

    /**
     * Builds the single analytics chain for the whole app. Per-SDK analysts are combined into one
     * Analyst, that analyst is wrapped with GlobalParamsAnalystWrapper, which is then wrapped in
     * PurchaseAnalystWrapper, and the outer wrapper is returned. Through provideAnalyst, that
     * outer wrapper also serves every IAnalyst request.
     */
    @Provides
    @Singleton
    fun providePurchaseAnalyst(
        app: KaraokeApp,
        promoAnalyticsListener: PromoAnalyticsListener,
        appPreferencesService: AppPreferencesService,
        firebaseAnalyst: FirebaseAnalyst,
        configHelper: ConfigHelper
    ): IPurchaseAnalyst {
        // The consent flag is read once, here, and passed to each SDK analyst at construction.
        // ConsentController.init has already run because the firebaseAnalyst parameter forces
        // provideFirebaseAnalyst to run first.
        val analyticsDataEnabled = ConsentController.analyticsDataEnabled()
        // The AppsFlyer ID and the Amplitude and in-house API keys come from string resources, so
        // they vary with resource configuration rather than code.
        val appsFlyerAnalyst = AppsFlyerAnalyst(app, AppsFlyerAnalystParams(app.getString(R.string.apps_flyer_id)), analyticsDataEnabled)
            .apply { enableTesting(false) }
        val amplitudeAnalyst = DelayedAmplitudeAnalyst(app, app.getString(R.string.amplitude_api_key), eventFilter = AmplitudeEventFilter(), consentGiven = analyticsDataEnabled)

        // The in-house analyst is always built against the PROD environment, regardless of build
        // type.
        val inhouseAnalyst = DradarioInhouseAnalyst(app, DradarioInhouseAnalystParams(app.getString(R.string.dradario_api_key), DradarioInhouseAnalyst.Environment.PROD))

        // The builder receives each SDK analyst, CrashlyticsAnalyst, the shared FirebaseAnalyst,
        // the promo listener and a ConsoleAnalyst, and build() yields one composite analyst for
        // all of them.
        val analyst = Analyst()
            .with(appsFlyerAnalyst)
            .with(FacebookPurchaseAnalyst(FacebookAnalyst(app, analyticsDataEnabled)))
            .with(CrashlyticsAnalyst())
            .with(firebaseAnalyst)
            .with(inhouseAnalyst)
            .with(amplitudeAnalyst)
            .with(promoAnalyticsListener)
            .with(ConsoleAnalyst())
            .build()
        // Wraps the composite with the app preferences service, so each consumer of the chain goes
        // through this wrapper rather than the raw composite.
        val globalParamsAnalyst = GlobalParamsAnalystWrapper(analyst, appPreferencesService)
            .apply { enableTesting(false) }

        // The consent check is started from inside apply, with AnalystConsentAnalytics wrapping
        // this purchase wrapper, so consent events are reported through the same chain being
        // built.
        val purchaseAnalyst = PurchaseAnalystWrapper(app, globalParamsAnalyst)
            .apply { ConsentController.startConsentCheck(AnalystConsentAnalytics(this), ConsentEnvironment.PROD, EmptyIdProvider()) }
        amplitudeAnalyst.enableTesting(true)
        // Remote config decides whether Amplitude events are sent at all
        configHelper.amplitudeLogging.firstOrError().safetySubscribe { feature ->
            if (feature.isLoggingEnabled) {
                // Only the first emitted config value is used. If it enables logging, events start
                // flowing; otherwise logging stops and the cache is turned off too. If the stream
                // completes without emitting, firstOrError signals an error instead, and neither
                // branch runs.
                amplitudeAnalyst.startLogEvents()
            } else {
                amplitudeAnalyst.stopLogEvents()
                amplitudeAnalyst.setCacheEnabled(false)
            }
        }
        // The wrapper is returned at once, before the remote-config decision arrives, so Amplitude
        // stays in its initial state until that value is received.
        return purchaseAnalyst
    }

    /**
     * The logger injected here is the AnalystNotificationsLogger from provideNotificationsLogger,
     * which also writes through the shared analyst.
     */
    @Provides
    @Singleton
    fun provideOnboardingNotificationsAnalyst(
        context: Context,
        analyst: IAnalyst,
        logger: NotificationsLogger
    ): ReturnNotificationAnalytics = ReturnNotificationAnalytics(context, analyst, logger)

    /**
     * Ad configuration is read through ConfigHelper, the same remote-config source used by the
     * promo analytics listener.
     */
    @Provides
    @Singleton
    fun provideAdConfigDataProvider(configHelper: ConfigHelper): AdConfigDataProvider =
        PromoAdConfigDataProvider(configHelper)

    @Provides
    @Singleton
    fun provideNotificationsLogger(context: Context, analyst: IAnalyst): NotificationsLogger = AnalystNotificationsLogger(context, analyst)

    /**
     * There is no separate IAnalyst instance: this binds IAnalyst to the purchase wrapper.
     * providePurchaseAnalyst does not itself depend on IAnalyst, so this binding creates no cycle.
     */
    @Provides
    @Singleton
    fun provideAnalyst(purchaseAnalyst: IPurchaseAnalyst): IAnalyst = purchaseAnalyst

    @Provides
    @Singleton
    fun provideDelayedEventsService(context: Context): DelayedEventService = DelayedEventService(context)

    /**
     * The listener is one of the analysts in the composite built by providePurchaseAnalyst, and it
     * maps events through PromoEventMapper using ConfigHelper's config.
     */
    @Provides
    @Singleton
    fun providePromoAnalyticsListener(
        configHelper: ConfigHelper,
        eventMapper: PromoEventMapper
    ): PromoAnalyticsListener = PromoAnalyticsListener(configHelper, eventMapper)

    @Provides
    @Singleton
    fun providePromoEventMapper(): PromoEventMapper = PromoEventMapper()

    /**
     * Not scoped, so the system service is looked up on every injection; the cast throws if
     * getSystemService returns null.
     */
    @Provides
    fun provideJobScheduler(context: Context): JobScheduler =
        context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

    @Provides
    @Singleton
    fun provideVideoServiceCache(context: Context): Cache {
        // getExternalFilesDir returns null when external storage is unavailable, and in that case
        // the cache falls back to internal app storage.
        val baseDir = context.getExternalFilesDir(null) ?: context.filesDir
        val downloadsDir = File(baseDir, "downloads")
        // NoOpCacheEvictor never removes entries, so the downloads folder grows until files are
        // removed some other way.
        return SimpleCache(downloadsDir, NoOpCacheEvictor())
    }

    /**
     * The concrete repositories are bound to interfaces from the segmentation and game modules, so
     * those modules depend only on the interfaces.
     */
    @Provides
    @Singleton
    fun provideBackgroundVideoRepository(): VideoBackgroundController.VideoProvider = BackgroundVideoRepository()

    @Provides
    @Singleton
    fun provideFiltersRepository(): FiltersProvider = FiltersRepository()

    @Provides
    @Singleton
    fun provideChorusRoundsKeeper(): RoundsKeeper = ChorusRoundsKeeper()

    @Provides
    @Singleton
    fun provideUnsubscribeEventLogger(analyst: IAnalyst): UnsubscribeEventLogger =
        KaraokeUnsubscribeEventLogger(analyst)

    @Provides
    @Singleton
    fun provideUnsubscribeEventListener(context: Context, showSpecialOfferNotificationUseCase: ShowSpecialOfferNotificationUseCase): UnsubscribeEventListener =
        KaraokeUnsubscribeEventListener(context, showSpecialOfferNotificationUseCase)

    /**
     * The job scheduler passed in is the unscoped one from provideJobScheduler, fetched from the
     * system when this singleton is built.
     */
    @Provides
    @Singleton
    fun provideSynchronizeUseCase(context: Context, jobScheduler: JobScheduler, uploadingPreferencesService: UploadingPreferencesService): SynchronizeUseCase =
        SynchronizeUseCase(context, jobScheduler, uploadingPreferencesService)

    /**
     * Initializing ConsentController here is what lets providePurchaseAnalyst read the consent
     * flag safely, because that provider depends on this one.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyst(application: KaraokeApp): FirebaseAnalyst {
        with(ConsentController) {
            // The consent screen is fixed to portrait orientation.
            init(application, ConsentScreenOrientation.DefinedOrientation(Configuration.ORIENTATION_PORTRAIT))
            // The return sits inside the with block, so analyticsDataEnabled() is read right after
            // init and the value goes to FirebaseAnalyst at construction.
            return FirebaseAnalyst(application, analyticsDataEnabled())
        }
    }

    @Provides
    @Singleton
    fun provideFirebasePredictions(app: KaraokeApp): FirebasePredictionManager =
        FirebasePredictionManager(app)
}
