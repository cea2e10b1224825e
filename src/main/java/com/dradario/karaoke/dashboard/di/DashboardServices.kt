/*
 * Dagger module that is built from the running DashboardActivity and passes that activity to
 * BaseServicesModule. Every provider is ActivityScope, so a component creates each object once and
 * reuses it. Several handler interfaces resolve to the activity itself, so the activity must
 * implement all of them. Other providers wrap the activity, or its lifecycle observable, into
 * services. Three login providers add themselves to a String-keyed map of LoginProvider for
 * consumers to choose from.
 */
package com.dradario.karaoke.dashboard.di

import android.content.Context

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.analytics.VoiceGameAnalyst
import com.dradario.karaoke.base.di.BaseServicesModule
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.DashboardSettingsHandler
import com.dradario.karaoke.dashboard.ExitDialogHandler
import com.dradario.karaoke.dashboard.TabBarHandler
import com.dradario.karaoke.dashboard.analytics.DashboardAnalytics
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService
import com.dradario.karaoke.dashboard.services.DashboardPreferencesService
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.game.analytics.KaraokeSingNGuessAnalyst
import com.dradario.karaoke.game.prefs.GamePreferencesService
import com.dradario.karaoke.game.voice.analyst.KaraokeVoiceGameAnalyst
import com.dradario.karaoke.game.voice.repository.SongsRepository
import com.dradario.karaoke.game.voice.repository.SongsRepositoryImpl
import com.dradario.karaoke.intro.IntroFinishHandler
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.impls.ResourcesProviderService
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import com.dradario.karaoke.premium.localtrial.usecase.GrantTrialUseCase
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.providers.EmailLoginProvider
import com.dradario.karaoke.profile.authentification.providers.FacebookLoginProvider
import com.dradario.karaoke.profile.authentification.providers.GoogleLoginProvider
import com.dradario.karaoke.services.BasePreferencesService
import com.dradario.karaoke.services.FilesService
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.impls.audio.KaraokeHeadphonesService
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.util.OnScreenFocusChangeHandler
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.CountDownHandler
import com.dradario.karaoke.views.KaraokeCountDownHandler
import com.google.android.exoplayer2.upstream.cache.Cache

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

@Module
class DashboardServices(private val activity: DashboardActivity) : BaseServicesModule(activity) {

    /**
     * Returns the activity itself rather than a new object, so back presses are handled by the
     * activity. The provideExitDialogHandler, provideIntroFinishHandler,
     * provideScreenFocusListener, provideSettingsHandler and provideTabBarHandler methods below
     * follow the same pattern.
     */
    @Provides
    @ActivityScope
    fun provideBackPressHandler(): BackPressedHandler = activity

    @Provides
    @ActivityScope
    fun provideCountDownHandler(): CountDownHandler = KaraokeCountDownHandler()

    @Provides
    @ActivityScope
    fun provideDashboardAnalyst(analyst: IAnalyst): DashboardAnalyticsContract =
            DashboardAnalytics(analyst)

    /**
     * The headphones service is handed the activity's lifecycle event stream, so it follows this
     * activity's lifecycle rather than any single screen's.
     */
    @Provides
    @ActivityScope
    fun provideDashboardAudioService(context: Context): HeadphonesService =
            KaraokeHeadphonesService(context, activity.lifecycle())

    /**
     * Contributes to a Map<String, LoginProvider>, where consumers pick the provider by this key.
     * The Facebook and Google providers below add entries the same way, and the three keys must
     * stay distinct or Dagger fails on the duplicate.
     */
    @Provides
    @ActivityScope
    @IntoMap
    @StringKey("emailProvider")
    fun provideEmailLoginProvider(authManager: AuthManager): LoginProvider =
            EmailLoginProvider(activity, authManager)

    @Provides
    @ActivityScope
    fun provideExitDialogHandler(): ExitDialogHandler = activity

    @Provides
    @ActivityScope
    @IntoMap
    @StringKey("facebookProvider")
    fun provideFacebookLoginProvider(): LoginProvider = FacebookLoginProvider(activity)

    /**
     * The return type is the concrete ExoplayerPlaybackService, so injection sites must ask for
     * that class and not an interface.
     */
    @Provides
    @ActivityScope
    fun provideFeedPlaybackService(
            context: Context,
            okHttpClient: OkHttpClient,
            cacheInstance: Cache
    ): ExoplayerPlaybackService {
        // The playback service takes controller lifecycle events, so the activity stream is
        // converted first. START becomes ATTACH, STOP becomes DETACH and DESTROY becomes DESTROY,
        // while every other activity event, such as CREATE or PAUSE, is filtered out.
        return ExoplayerPlaybackService(
                context,
                activity.lifecycle().convertToControllerLifecycle(),
                okHttpClient,
                cacheInstance
        )
    }

    @Provides
    @ActivityScope
    fun provideGameAnalyst(
            analyst: IAnalyst,
            billingService: BillingService,
            dbService: SongsDbService
    ): SingNGuessAnalyst = KaraokeSingNGuessAnalyst(analyst, billingService, dbService)

    /**
     * There is no declared return type, so the binding key is the inferred concrete
     * GameExitDialogShowUseCase. Its SingNGuessAnalyst comes from provideGameAnalyst and its focus
     * handler is the activity.
     */
    @Provides
    @ActivityScope
    fun provideGameExitDialog(
            gameAnalyst: SingNGuessAnalyst,
            screenFocusChangeHandler: OnScreenFocusChangeHandler
    ) = GameExitDialogShowUseCase(activity, gameAnalyst, screenFocusChangeHandler)

    @Provides
    @ActivityScope
    fun provideGamePreferences(context: Context): GamePreferences = GamePreferencesService(context)

    @Provides
    @ActivityScope
    @IntoMap
    @StringKey("googleProvider")
    fun provideGoogleLoginProvider(): LoginProvider = GoogleLoginProvider(activity)

    /**
     * The constructor order differs from the parameter order: the activity comes first, then the
     * check use case, then the preference service.
     */
    @Provides
    @ActivityScope
    fun provideGrantTrialUseCase(
            localTrialPreferenceService: LocalTrialPreferenceService,
            checkLocalTrialUseCase: CheckLocalTrialUseCase
    ): GrantTrialUseCase = GrantTrialUseCase(
            activity,
            checkLocalTrialUseCase,
            localTrialPreferenceService
    )

    @Provides
    @ActivityScope
    fun provideIntroFinishHandler(): IntroFinishHandler = activity

    @Provides
    @ActivityScope
    fun providePreferencesService(context: Context): BasePreferencesService = DashboardPreferencesService(context)

    /**
     * Each AppParamsFeature emission is turned into a timeout in milliseconds, so a
     * resourceTimeout of 30 becomes 30000. Later parameter updates reach the service as new values
     * on the same stream.
     */
    @Provides
    @ActivityScope
    fun provideResourcesService(
            okHttpClient: OkHttpClient,
            filesService: FilesService,
            paramsObs: Observable<AppParamsFeature>
    ): IResourceProviderService = ResourcesProviderService(
            okHttpClient,
            filesService,
            paramsObs.map { TimeUnit.SECONDS.toMillis(it.resourceTimeout) }
    )

    @Provides
    @ActivityScope
    fun provideScreenFocusListener(): OnScreenFocusChangeHandler = activity

    @Provides
    @ActivityScope
    fun provideSettingsHandler(): DashboardSettingsHandler = activity

    @Provides
    @ActivityScope
    fun provideShowNoWifiDialogUseCase(
            uploadingDbService: UploadingDbService,
            uploadingPreferencesService: UploadingPreferencesService,
            networkAccessibilityService: NetworkAccessibilityService
    ): ShowNoWifiDialogUseCase = ShowNoWifiDialogUseCase(
            activity,
            uploadingDbService,
            uploadingPreferencesService,
            networkAccessibilityService
    )

    @Provides
    @ActivityScope
    fun provideTabBarHandler(): TabBarHandler = activity

    @Provides
    @ActivityScope
    fun provideVoiceGameAnalyst(analyst: IAnalyst): VoiceGameAnalyst =
            KaraokeVoiceGameAnalyst(analyst)

    /**
     * The repository is built from the activity instance, so it lives and dies with this
     * activity's component.
     */
    @Provides
    @ActivityScope
    fun provideVoiceGameRepository(): SongsRepository = SongsRepositoryImpl(activity)
}
