package com.dradario.karaoke.di;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.dashboard.DashboardActivity;
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService;
import com.dradario.karaoke.dashboard.playback.services.impls.ExoplayerPlaybackService;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.onboarding.OnboardingActivity;
import com.dradario.karaoke.performance.PerformanceActivity;
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupComponent;
import com.dradario.karaoke.performance.completion.CompletionContract;
import com.dradario.karaoke.performance.completion.CompletionScreen;
import com.dradario.karaoke.performance.completion.CompletionScreen_MembersInjector;
import com.dradario.karaoke.performance.completion.UploadContract;
import com.dradario.karaoke.performance.completion.di.CompletionComponent;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver_ProvidesModelFactory;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver_ProvidesPresentersFactory;
import com.dradario.karaoke.performance.completion.di.CompletionContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.performance.completion.di.CompletionCoordinatorModule;
import com.dradario.karaoke.performance.completion.di.CompletionCoordinatorModule_ProvideBackRoutingServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionRouter;
import com.dradario.karaoke.performance.completion.di.CompletionServices;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvideFeedPlaybackServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvideMp4EditorServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvidePlaybackServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvidePreferencesServiceFactory;
import com.dradario.karaoke.performance.completion.di.CompletionServices_ProvideUploadRecordUseCaseFactory;
import com.dradario.karaoke.performance.completion.services.CompletionPreferencesService;
import com.dradario.karaoke.performance.di.PerformanceComponent;
import com.dradario.karaoke.performance.di.PerformanceServices;
import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.recording.Presenters;
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter;
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter;
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeComponent;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingComponent;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeContract;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen;
import com.dradario.karaoke.performance.recording.landscape.data.BackgroundVideoDataSource;
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase;
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen;
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase;
import com.dradario.karaoke.performance.result.ResultContract;
import com.dradario.karaoke.performance.result.ResultScreen;
import com.dradario.karaoke.performance.result.di.ResultCompletionRouter;
import com.dradario.karaoke.performance.result.di.ResultComponent;
import com.dradario.karaoke.performance.result.di.ResultContractResolver;
import com.dradario.karaoke.performance.result.di.ResultContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.performance.result.di.ResultCoordinatorModule;
import com.dradario.karaoke.performance.result.di.ResultCoordinatorModule_ProvideResultCompleteRouterFactory;
import com.dradario.karaoke.performance.result.usecase.GetScoreUseCase;
import com.dradario.karaoke.performance.result.usecase.GetScoreUseCase_Factory;
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory;
import com.dradario.karaoke.performance.services.media.IPlayerService;
import com.dradario.karaoke.performance.upload.UploadScreen;
import com.dradario.karaoke.performance.upload.di.UploadComponent;
import com.dradario.karaoke.performance.upload.di.UploadContractResolver;
import com.dradario.karaoke.performance.upload.di.UploadContractResolver_ProvidesViewModelFactory;
import com.dradario.karaoke.performance.upload.di.UploadCoordinatorModule;
import com.dradario.karaoke.performance.upload.di.UploadCoordinatorModule_ProvideBackRoutingServiceFactory;
import com.dradario.karaoke.performance.upload.di.UploadRouter;
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity;
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity;
import com.dradario.karaoke.services.mp4.Mp4EditService;
import com.dradario.karaoke.splash.SplashActivity;
import com.dradario.karaoke.uploading.UploadingService;
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase;
import com.dradario.karaoke.web.WebActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
	/**
	 * The root keeps a reference to itself under the same name the nested components use, so
	 * provider lookups read as appComponent.x in every class.
	 */
	private final DaggerAppComponent appComponent = this;

	/**
	 * Scope for one performance flow: it holds the builders of the camera setup, recording,
	 * completion, upload and result screens, and child components read its shared providers.
	 */
	private static final class PerformanceComponentImpl implements PerformanceComponent {
		/**
		 * The builder providers are not final because they are set in initialize, after the
		 * constructor has stored the parent.
		 */
		private Provider<CameraSetupComponent.Builder> cameraSetupComponentBuilderProvider;

		private Provider<CompletionComponent.Builder> completionComponentBuilderProvider;

		private Provider<RecordingComponent.Builder> recordingComponentBuilderProvider;

		private Provider<RecordingLandscapeComponent.Builder> recordingLandscapeComponentBuilderProvider;

		private Provider<ResultComponent.Builder> resultComponentBuilderProvider;

		private Provider<UploadComponent.Builder> uploadComponentBuilderProvider;

		/**
		 * The root component; it supplies the app-wide providers and injector factories that this
		 * component adds to its own.
		 */
		private final DaggerAppComponent appComponent;

		// App-level injector factories plus the screens of the performance flow.
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// The expected size of 14 matches the entries below. ImmutableMap rejects a duplicate
			// key when build() runs, so each activity, service or screen class may appear only
			// once. The raw Provider casts are needed because builder types are not statically
			// AndroidInjector.Factory. Each call builds a new map.
			return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(14)
					.put(OnboardingActivity.class, (Provider) appComponent.onboardingComponentBuilderProvider)
					.put(DashboardActivity.class, (Provider) appComponent.dashboardComponentBuilderProvider)
					.put(PerformanceActivity.class, (Provider) appComponent.performanceComponentBuilderProvider)
					.put(SplashActivity.class, (Provider) appComponent.splashComponentBuilderProvider)
					.put(UpgradeStatusActivity.class, (Provider) appComponent.upgradeStatusComponentBuilderProvider)
					.put(WebActivity.class, (Provider) appComponent.webviewComponentBuilderProvider)
					.put(LocalTrialActivity.class, (Provider) appComponent.localTrialComponentBuilderProvider)
					.put(UploadingService.class, (Provider) appComponent.uploadingServiceSubcomponentFactoryProvider)
					.put(CameraSetupScreen.class, (Provider) cameraSetupComponentBuilderProvider)
					.put(RecordingScreen.class, (Provider) recordingComponentBuilderProvider)
					.put(RecordingLandscapeScreen.class, (Provider) recordingLandscapeComponentBuilderProvider)
					.put(CompletionScreen.class, (Provider) completionComponentBuilderProvider)
					.put(UploadScreen.class, (Provider) uploadComponentBuilderProvider)
					.put(ResultScreen.class, (Provider) resultComponentBuilderProvider)
					.build();
		}

		/**
		 * appComponent must be assigned before initialize, because initialize reads the parent's
		 * providers through it.
		 */
		private PerformanceComponentImpl(DaggerAppComponent appComponent, PerformanceServices services) {
			this.appComponent = appComponent;
			initialize(services);
		}

		/**
		 * Injection goes through one call, so PerformanceActivity is set up only from this
		 * component's providers.
		 */
		@Override
		public void inject(PerformanceActivity activity) {
			injectPerformanceActivity(activity);
		}
	}

	/**
	 * Result screen scope, created under a performance component. Providers wrapped in DoubleCheck
	 * hand out one instance for the life of this component.
	 */
	private static final class ResultComponentImpl implements ResultComponent {
		private Provider<GetScoreUseCase> getScoreUseCaseProvider;

		private Provider<ResultCompletionRouter> provideResultCompleteRouterProvider;

		private Provider<ResultContract.ViewModel> providesViewModelProvider;

		private final ResultComponentImpl resultComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;

		private void initialize(final ResultContractResolver resultContractResolverParam,
				ResultCoordinatorModule resultCoordinatorModuleParam) {
			// This reads the performance component's preferences provider, not the completion
			// component's own provider of the same name, so scores come from the performance
			// scope. It is not memoized here.
			this.getScoreUseCaseProvider = GetScoreUseCase_Factory.create(performanceComponentImpl.providePreferencesServiceProvider);
			// The router is memoized, so the view model and any later lookup share one router for
			// this component.
			this.provideResultCompleteRouterProvider = DoubleCheck.provider(ResultCoordinatorModule_ProvideResultCompleteRouterFactory.create(resultCoordinatorModuleParam));
			// Every dependency passed here must already be assigned, because create keeps the
			// provider reference it is given at this moment.
			this.providesViewModelProvider = DoubleCheck.provider(ResultContractResolver_ProvidesViewModelFactory.create(resultContractResolverParam, getScoreUseCaseProvider, provideResultCompleteRouterProvider, appComponent.provideSoundPlayerProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, appComponent.provideConfigHelperProvider, appComponent.providesSongsDbServiceProvider));
		}

		private ResultScreen injectResultScreen(ResultScreen instance) {
			Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
			// The view model provider is memoized, so every ResultScreen injected through the same
			// component gets the same view model instance.
			BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
			return instance;
		}

		private ResultComponentImpl(DaggerAppComponent appComponent, PerformanceComponentImpl performanceComponentImpl,
				ResultContractResolver resultContractResolverParam, ResultCoordinatorModule resultCoordinatorModuleParam) {
			// Both parent references must be set before initialize, because it reads providers
			// from both.
			this.appComponent = appComponent;
			this.performanceComponentImpl = performanceComponentImpl;
			initialize(resultContractResolverParam, resultCoordinatorModuleParam);
		}

		@Override
		public void inject(ResultScreen screen) {
			injectResultScreen(screen);
		}
	}

	/**
	 * Upload screen scope: a memoized back router and a view model built on it.
	 */
	private static final class UploadComponentImpl implements UploadComponent {
		private Provider<UploadRouter> provideBackRoutingServiceProvider;

		private Provider<UploadContract.ViewModel> providesViewModelProvider;

		private final UploadComponentImpl uploadComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;

		private void initialize(UploadContractResolver uploadContractResolverParam,
				UploadCoordinatorModule uploadCoordinatorModuleParam) {
			this.provideBackRoutingServiceProvider = DoubleCheck.provider(UploadCoordinatorModule_ProvideBackRoutingServiceFactory.create(uploadCoordinatorModuleParam));
			// The router provider is assigned on the line above, so create receives it rather than
			// null.
			this.providesViewModelProvider = DoubleCheck.provider(UploadContractResolver_ProvidesViewModelFactory.create(uploadContractResolverParam, provideBackRoutingServiceProvider));
		}

		private UploadScreen injectUploadScreen(UploadScreen instance) {
			Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
			BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
			return instance;
		}

		private UploadComponentImpl(DaggerAppComponent appComponent, PerformanceComponentImpl performanceComponentImpl,
				UploadContractResolver uploadContractResolverParam, UploadCoordinatorModule uploadCoordinatorModuleParam) {
			// Parents first, then initialize, for the same reason as in the other screen
			// components.
			this.appComponent = appComponent;
			this.performanceComponentImpl = performanceComponentImpl;
			initialize(uploadContractResolverParam, uploadCoordinatorModuleParam);
		}

		@Override
		public void inject(UploadScreen screen) {
			injectUploadScreen(screen);
		}
	}

	/**
	 * Completion screen scope. It owns its own playback, MP4 editing, upload and preferences
	 * services, and the view model and model are each created once per component.
	 */
	private static final class CompletionComponentImpl implements CompletionComponent {
		private Provider<CompletionRouter> provideBackRoutingServiceProvider;

		private Provider<ExoplayerPlaybackService> provideFeedPlaybackServiceProvider;

		private Provider<Mp4EditService> provideMp4EditorServiceProvider;

		private Provider<IRecordPlaybackService> providePlaybackServiceProvider;

		private Provider<CompletionPreferencesService> providePreferencesServiceProvider;

		private Provider<UploadRecordUseCase> provideUploadRecordUseCaseProvider;

		private Provider<CompletionContract.Model> providesModelProvider;

		private Provider<CompletionContract.Presenters> providesPresentersProvider;

		private Provider<CompletionContract.ViewModel> providesViewModelProvider;

		private final CompletionComponentImpl completionComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;

		private void initialize(CompletionContractResolver completionContractResolverParam,
				CompletionCoordinatorModule completionCoordinatorModuleParam,
				CompletionServices completionServicesParam) {
			// The feed playback provider is assigned inside the argument list, so it exists and is
			// memoized before the playback service provider wraps it. Both hold one instance per
			// component.
			this.providePlaybackServiceProvider = DoubleCheck.provider(CompletionServices_ProvidePlaybackServiceFactory.create(completionServicesParam, this.provideFeedPlaybackServiceProvider = DoubleCheck.provider(CompletionServices_ProvideFeedPlaybackServiceFactory.create(completionServicesParam, appComponent.provideOkHttpClientProvider, appComponent.provideContextProvider, appComponent.provideVideoServiceCacheProvider))));
			this.provideBackRoutingServiceProvider = DoubleCheck.provider(CompletionCoordinatorModule_ProvideBackRoutingServiceFactory.create(completionCoordinatorModuleParam));
			this.provideMp4EditorServiceProvider = DoubleCheck.provider(CompletionServices_ProvideMp4EditorServiceFactory.create(completionServicesParam, appComponent.provideContextProvider));
			this.provideUploadRecordUseCaseProvider = DoubleCheck.provider(CompletionServices_ProvideUploadRecordUseCaseFactory.create(completionServicesParam, appComponent.provideContextProvider, appComponent.provideJobSchedulerProvider));
			// The MP4 editor and upload use case providers are assigned above, so the model
			// captures real providers. Moving this line higher would pass null references.
			this.providesModelProvider = DoubleCheck.provider(CompletionContractResolver_ProvidesModelFactory.create(completionContractResolverParam, performanceComponentImpl.provideResourceServiceProvider, appComponent.provideRecordsDbServiceProvider, provideMp4EditorServiceProvider, appComponent.provideClockServiceProvider, provideUploadRecordUseCaseProvider));
			this.providePreferencesServiceProvider = DoubleCheck.provider(CompletionServices_ProvidePreferencesServiceFactory.create(completionServicesParam, appComponent.provideContextProvider));
			// This must come after the playback, router, model and preferences providers are
			// assigned, because it captures each of them. The preferences provider used here
			// belongs to this component, not to the performance component.
			this.providesViewModelProvider = DoubleCheck.provider(CompletionContractResolver_ProvidesViewModelFactory.create(completionContractResolverParam, performanceComponentImpl.provideAudioServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, performanceComponentImpl.provideAudioReplayServiceProvider, providePlaybackServiceProvider, provideBackRoutingServiceProvider, providesModelProvider, performanceComponentImpl.checkPremiumUseCaseProvider, performanceComponentImpl.provideTuneViewModelProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, providePreferencesServiceProvider, appComponent.configObsProvider));
			// The presenters depend only on the resolver, so their place in this order does not
			// matter.
			this.providesPresentersProvider = DoubleCheck.provider(CompletionContractResolver_ProvidesPresentersFactory.create(completionContractResolverParam));
		}

		private CompletionScreen injectCompletionScreen(CompletionScreen instance) {
			Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
			// Screen analytics is injected first and the memoized view model second. Each injected
			// CompletionScreen in this component shares that view model.
			BaseView_MembersInjector.injectViewModel(instance, providesViewModelProvider.get());
			CompletionScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
			CompletionScreen_MembersInjector.injectPresenters(instance, providesPresentersProvider.get());
			// This is the same tune view model provider the completion view model receives, so the
			// screen and the view model see whatever instance that provider returns.
			CompletionScreen_MembersInjector.injectTuneViewModel(instance, performanceComponentImpl.provideTuneViewModelProvider.get());
			CompletionScreen_MembersInjector.injectVideoProvider(instance, appComponent.provideBackgroundVideoRepositoryProvider.get());
			CompletionScreen_MembersInjector.injectFiltersProvider(instance, appComponent.provideFiltersRepositoryProvider.get());
			return instance;
		}

		private CompletionComponentImpl(DaggerAppComponent appComponent,
				PerformanceComponentImpl performanceComponentImpl, CompletionContractResolver completionContractResolverParam,
				CompletionCoordinatorModule completionCoordinatorModuleParam, CompletionServices completionServicesParam) {
			// Parents first, then initialize, because initialize reads providers from both the
			// root and the performance component.
			this.appComponent = appComponent;
			this.performanceComponentImpl = performanceComponentImpl;
			initialize(completionContractResolverParam, completionCoordinatorModuleParam, completionServicesParam);
		}

		@Override
		public void inject(CompletionScreen screen) {
			injectCompletionScreen(screen);
		}
	}

	/**
	 * Landscape recording scope. It holds providers for background video, the player, recording,
	 * score saving, routing and the model, view model and presenters of the landscape contract.
	 */
	private static final class RecordingLandscapeComponentImpl implements RecordingLandscapeComponent {
		private Provider<GetRandomBackgroundVideoUseCase> getRandomBackgroundVideoUseCaseProvider;

		private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

		private Provider<BackgroundVideoDataSource> provideBackgroundVideoDataSourceProvider;

		private Provider<Model> provideModelProvider;

		private Provider<PauseMenuRouter> providePauseMenuRouterProvider;

		private Provider<Presenters> providePresentersProvider;

		private Provider<RecordingBackToCameraSetupRouter> provideRecordingBackToCameraSetupRouterProvider;

		private Provider<RecordingResultRouter> provideRecordingResultRouterProvider;

		private Provider<KaraokeVideoRecordingService> provideVideoServiceProvider;

		private Provider<RecordingLandscapeContract.ViewModel> provideViewModelProvider;

		private Provider<IPlaybackControllerFactory> providesPlaybackControllerFactoryProvider;

		private Provider<IPlayerService> providesPlayerServiceProvider;

		private Provider<SaveScoreUseCase> saveScoreUseCaseProvider;

		private final RecordingLandscapeComponentImpl recordingLandscapeComponentImpl = this;

		private final DaggerAppComponent appComponent;

		private final PerformanceComponentImpl performanceComponentImpl;
	}

}
