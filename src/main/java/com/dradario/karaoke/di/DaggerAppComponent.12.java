package com.dradario.karaoke.di;
import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.ads.InterstitialAdManager;
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.analytics.VoiceGameAnalyst;
import com.dradario.karaoke.dashboard.DashboardContract;
import com.dradario.karaoke.dashboard.DashboardSettingsHandler;
import com.dradario.karaoke.dashboard.ExitDialogHandler;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.TabBarHandler;
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;
import com.dradario.karaoke.dashboard.di.CategoriesRouter;
import com.dradario.karaoke.dashboard.di.CoordinatorEventsEmitter;
import com.dradario.karaoke.dashboard.di.CoordinatorListener;
import com.dradario.karaoke.dashboard.di.DashboardComponent;
import com.dradario.karaoke.dashboard.di.DashboardScreenComponent;
import com.dradario.karaoke.dashboard.di.OfflineRouter;
import com.dradario.karaoke.dashboard.di.PremiumRouter;
import com.dradario.karaoke.dashboard.di.SearchRouter;
import com.dradario.karaoke.dashboard.di.SongRouter;
import com.dradario.karaoke.dashboard.di.UrlRouter;
import com.dradario.karaoke.dashboard.filter.di.FilteredCategoryComponent;
import com.dradario.karaoke.dashboard.offline.di.OfflineComponent;
import com.dradario.karaoke.dashboard.playback.di.MySongsPlaybackComponent;
import com.dradario.karaoke.dashboard.playback.di.PlaybackComponent;
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;
import com.dradario.karaoke.dashboard.search.di.SearchComponent;
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService;
import com.dradario.karaoke.dashboard.settings.SettingsScreen;
import com.dradario.karaoke.dashboard.settings.SettingsViewModel;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver;
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver_ProvideAuthPreferencesFactory;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.suggest.di.SuggestComponent;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.game.di.chorus.drum.ChorusDrumComponent;
import com.dradario.karaoke.game.di.chorus.round.ChorusRoundComponent;
import com.dradario.karaoke.game.di.chorus.round.complete.ChorusRoundCompleteComponent;
import com.dradario.karaoke.game.di.complete.GameCompleteComponent;
import com.dradario.karaoke.game.di.start.GameStartComponent;
import com.dradario.karaoke.game.voice.di.VoiceGameComponent;
import com.dradario.karaoke.game.voice.di.choose.VoiceGameChooseComponent;
import com.dradario.karaoke.game.voice.di.complete.VoiceGameCompleteComponent;
import com.dradario.karaoke.game.voice.di.start.VoiceGameStartComponent;
import com.dradario.karaoke.game.voice.repository.SongsRepository;
import com.dradario.karaoke.intro.IntroFinishHandler;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.performance.services.IResourceProviderService;
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.GrantTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase;
import com.dradario.karaoke.profile.data.preferences.AuthPreferences;
import com.dradario.karaoke.promos.CanShowSubscriptionPromoUseCase;
import com.dradario.karaoke.promos.CustomPromosInterceptor;
import com.dradario.karaoke.promos.RateUsInterceptor;
import com.dradario.karaoke.promos.RateUsWithNativeInterceptor;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.BasePreferencesService;
import com.dradario.karaoke.services.HeadphonesService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;
import com.dradario.karaoke.views.BackPressedHandler;
import com.dradario.karaoke.views.CountDownHandler;
import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements AppComponent by holding one Provider per binding and handing them out. The nested
 * classes implement child components and reach back into this instance for bindings they do not
 * own.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * Kept as a field so child component implementations can be given this instance and read its
     * providers, as authPreferences() does with provideContextProvider.
     */
    private final DaggerAppComponent appComponent = this;

    /**
     * Starts null and must be assigned before any get(). The dashboard child declares a field with
     * the same name, and that field shadows this one inside it.
     */
    private Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

    /**
     * A static nested class has no implicit link to the outer instance, so the outer component is
     * stored explicitly in appComponent below.
     */
    private static final class DashboardComponentImpl implements DashboardComponent {
        /**
         * Passed as the first argument to the auth preferences factory in authPreferences().
         * Because it is final, every call uses the same resolver for the life of this component.
         */
        private final SettingsContractResolver settingsContractResolver;

        /**
         * Parent component used to read app-level providers, such as the Context provider. Being
         * final, it stays fixed for the life of this component.
         */
        private final DaggerAppComponent appComponent;

        /**
         * Self-reference kept in the same shape as appComponent, so code nested under this
         * component can refer to it by a name.
         */
        private final DashboardComponentImpl dashboardComponentImpl = this;

        /**
         * Separate from the outer field of the same name. Unqualified uses inside this class
         * resolve to this one, which also starts null.
         */
        private Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

        /**
         * None of these provider fields is final and none has an initializer. Each is null until
         * it is assigned, and calling get() before that throws NullPointerException.
         */
        private Provider<BasePreferencesService> providePreferencesServiceProvider;

        private Provider<GamePreferences> provideGamePreferencesProvider;

        private Provider<RateUsInterceptor> rateUsInterceptorProvider;

        private Provider<BaseContentUnlockerService> providesUnlockerServiceProvider;

        private Provider<InterstitialAdManager> provideInterstitialAdManagerProvider;

        private Provider<PromoInterstitialInterceptorInitializer> providePromoInterstitialInterceptorInitializerProvider;

        private Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

        private Provider<CheckVipSongUseCase> provideCheckVipSongUseCaseProvider;

        private Provider<CanShowSubscriptionPromoUseCase> canShowSubscriptionPromoUseCaseProvider;

        private Provider<EnablePromoInterstitialInterceptorUseCase> provideEnablePromoInterstitialInterceptorUseCaseProvider;

        private Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

        private Provider<GrantTrialUseCase> provideGrantTrialUseCaseProvider;

        private Provider<ShowNoWifiDialogUseCase> provideShowNoWifiDialogUseCaseProvider;

        private Provider<ShowLocalTrialDialogUseCase> provideAutostartLocalTrialUseCaseProvider;

        private Provider<PromoInterceptorsHelper> provideAdsHelperProvider;

        private Provider<AdsFacade> provideAdsFacadeProvider;

        private Provider<RateUsWithNativeInterceptor> rateUsWithNativeInterceptorProvider;

        private Provider<CustomPromosInterceptor> customPromosInterceptorProvider;

        /**
         * These fields hold providers of child component builders. Each get() hands back a Builder
         * that a caller then configures and builds.
         */
        private Provider<FilteredCategoryComponent.Builder> filteredCategoryComponentBuilderProvider;

        private Provider<ChorusRoundCompleteComponent.Builder> chorusRoundCompleteComponentBuilderProvider;

        private Provider<ChorusDrumComponent.Builder> chorusDrumComponentBuilderProvider;

        private Provider<GameStartComponent.Builder> gameStartComponentBuilderProvider;

        private Provider<ChorusRoundComponent.Builder> chorusRoundComponentBuilderProvider;

        private Provider<GameCompleteComponent.Builder> gameCompleteComponentBuilderProvider;

        private Provider<VoiceGameComponent.Builder> voiceGameComponentBuilderProvider;

        private Provider<VoiceGameStartComponent.Builder> voiceGameStartComponentBuilderProvider;

        private Provider<VoiceGameCompleteComponent.Builder> voiceGameCompleteComponentBuilderProvider;

        /**
         * The three login providers share the type Provider<LoginProvider>. They can only be told
         * apart by the field they sit in, so take care not to swap them when wiring.
         */
        private Provider<LoginProvider> provideEmailLoginProvider;

        private Provider<LoginProvider> provideGoogleLoginProvider;

        private Provider<LoginProvider> provideFacebookLoginProvider;

        /**
         * Gathers login providers under String keys. A key can appear only once in the map, so two
         * login types cannot share a key.
         */
        private Provider<Map<String, LoginProvider>> mapOfStringAndLoginProvider;

        private Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider;

        private Provider<AuthPreferences> provideAuthPreferencesProvider;

        private Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

        private Provider<SignOutUseCase> provideSignOutUseCaseProvider;

        private Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

        private Provider<DashboardScreenComponent.Builder> dashboardScreenComponentBuilderProvider;

        private Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

        private Provider<MySongsPlaybackComponent.Builder> mySongsPlaybackComponentBuilderProvider;

        private Provider<OfflineComponent.Builder> offlineComponentBuilderProvider;

        private Provider<PlaybackComponent.Builder> playbackComponentBuilderProvider;

        private Provider<BackPressedHandler> provideBackPressHandlerProvider;

        private Provider<CountDownHandler> provideCountDownHandlerProvider;

        private Provider<DashboardAnalyticsContract> provideDashboardAnalystProvider;

        private Provider<HeadphonesService> provideDashboardAudioServiceProvider;

        private Provider<ExitDialogHandler> provideExitDialogHandlerProvider;

        private Provider<ExoplayerPlaybackService> provideFeedPlaybackServiceProvider;

        private Provider<CategoriesRouter> provideFilterRouterProvider;

        private Provider<SingNGuessAnalyst> provideGameAnalystProvider;

        private Provider<GameExitDialogShowUseCase> provideGameExitDialogProvider;

        private Provider<IntroFinishHandler> provideIntroFinishHandlerProvider;

        private Provider<OfflineRouter> provideOfflineRouterProvider;

        private Provider<PerformanceAnalyticsContract> providePerformanceAnalyticsProvider;

        private Provider<IPermissionService> providePermissionServiceProvider;

        private Provider<PremiumRouter> providePremiumRouterProvider;

        private Provider<DashboardContract.Presenters> providePresentersProvider;

        private Provider<IResourceProviderService> provideResourcesServiceProvider;

        private Provider<OnScreenFocusChangeHandler> provideScreenFocusListenerProvider;

        private Provider<CoordinatorListener> provideScrollListenerProvider;

        private Provider<CoordinatorEventsEmitter> provideScrollProvider;

        private Provider<SearchRouter> provideSearchRouterProvider;

        private Provider<DashboardSettingsHandler> provideSettingsHandlerProvider;

        private Provider<SettingsScreen> provideSettingsScreenProvider;

        private Provider<SettingsViewModel> provideSettingsScreenViewModelProvider;

        private Provider<SongRouter> provideSongsRoutingProvider;

        private Provider<TabBarHandler> provideTabBarHandlerProvider;

        private Provider<UrlRouter> provideUrlRouterProvider;

        private Provider<DashboardContract.ViewModel> provideViewModelProvider;

        private Provider<VoiceGameAnalyst> provideVoiceGameAnalystProvider;

        private Provider<SongsRepository> provideVoiceGameRepositoryProvider;

        private Provider<SearchComponent.Builder> searchComponentBuilderProvider;

        private Provider<SuggestComponent.Builder> suggestComponentBuilderProvider;

        private Provider<VoiceGameChooseComponent.Builder> voiceGameChooseComponentBuilderProvider;

        /**
         * Every call builds a new injector, because nothing is cached here. The first map holds
         * injector factories keyed by class. The empty second map means no string-keyed factories,
         * so lookups succeed only for classes present in the first map.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Built from the same class-keyed factory map as the Object variant but typed for
         * Controller, so both resolve the same set of classes. It is also rebuilt on every call.
         */
        private DispatchingAndroidInjector<Controller> dispatchingAndroidInjectorOfController() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Nothing is stored here, so every call goes back through the resolver. The Context comes
         * from the parent component, not from this dashboard component.
         */
        private AuthPreferences authPreferences() {
            return SettingsContractResolver_ProvideAuthPreferencesFactory.provideAuthPreferences(
                    settingsContractResolver,
                    (Context) appComponent.provideContextProvider.get());
        }

        }
}
