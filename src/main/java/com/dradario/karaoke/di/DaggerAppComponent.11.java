package com.dradario.karaoke.di;

import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract;
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen;
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen_MembersInjector;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupComponent;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvideAdaptersFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvideModelFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvideVideoServiceFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupContractResolver_ProvidesVMFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupCoordinatorModule;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupCoordinatorModule_ProvideRoutingServiceFactory;
import com.dradario.karaoke.performance.camera_setup.di.CameraSetupRouter;
import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.recording.Presenters;
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter;
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule_ProvidePauseMenuRouterFactory;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory;
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule_ProvideRecordingResultRouterFactory;
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeComponent;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvideModelFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvideVideoServiceFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvideBackgroundPlayerFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory;
import com.dradario.karaoke.performance.recording.di.landscape.RecordingLandscapeServices_ProvidesPlayerServiceFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingComponent;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvideModelFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvidePresentersFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvideVideoServiceFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingContractResolver_ProvideViewModelFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingServices;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingServices_ProvidesPlaybackControllerFactoryFactory;
import com.dradario.karaoke.performance.recording.di.portrait.RecordingServices_ProvidesPlayerServiceFactory;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeContract;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen;
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen_MembersInjector;
import com.dradario.karaoke.performance.recording.landscape.data.BackgroundVideoDataSource;
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase;
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase_Factory;
import com.dradario.karaoke.performance.recording.portrait.RecordingContract;
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen;
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen_MembersInjector;
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase;
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase_Factory;
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService;
import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory;
import com.dradario.karaoke.performance.services.media.IPlayerService;
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase;
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Self reference that is passed to the nested component implementations. Being static, they
   * cannot reach the enclosing instance implicitly.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * This class is static, so it holds explicit references to the app component and to the parent
   * PerformanceComponentImpl to reach the providers declared there. Objects cached here live only
   * as long as this component instance.
   */
  private static final class RecordingLandscapeComponentImpl implements RecordingLandscapeComponent {
    private Provider<PauseMenuRouter> providePauseMenuRouterProvider;

    private Provider<RecordingResultRouter> provideRecordingResultRouterProvider;

    private Provider<KaraokeVideoRecordingService> provideVideoServiceProvider;

    private Provider<IPlaybackControllerFactory> providesPlaybackControllerFactoryProvider;

    private Provider<IPlayerService> providesPlayerServiceProvider;

    private Provider<Model> provideModelProvider;

    private Provider<SaveScoreUseCase> saveScoreUseCaseProvider;

    private Provider<BackgroundPlayer> provideBackgroundPlayerProvider;

    private Provider<BackgroundVideoDataSource> provideBackgroundVideoDataSourceProvider;

    private Provider<GetRandomBackgroundVideoUseCase> getRandomBackgroundVideoUseCaseProvider;

    private Provider<RecordingBackToCameraSetupRouter> provideRecordingBackToCameraSetupRouterProvider;

    private Provider<RecordingLandscapeContract.ViewModel> provideViewModelProvider;

    private Provider<Presenters> providePresentersProvider;

    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private void initialize(final RecordingLandscapeContractResolver recordingContractResolverParam,
        final RecordingLandscapeServices recordingServicesParam,
        final RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      // DoubleCheck caches the result. The first get() builds the router, and every later get() on
      // this component returns that same instance, with creation guarded against concurrent
      // callers. A second component instance builds its own.
      this.providePauseMenuRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvidePauseMenuRouterFactory.create(recordingCoordinatorModuleParam, appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider));
      this.provideRecordingResultRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingResultRouterFactory.create(recordingCoordinatorModuleParam));
      this.provideVideoServiceProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvideVideoServiceFactory.create(recordingContractResolverParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider));
      this.providesPlaybackControllerFactoryProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvidesPlaybackControllerFactoryFactory.create(recordingServicesParam, performanceComponentImpl.provideAudioRecordingServiceProvider));
      this.providesPlayerServiceProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvidesPlayerServiceFactory.create(recordingServicesParam, providesPlaybackControllerFactoryProvider));
      this.provideModelProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvideModelFactory.create(recordingContractResolverParam, performanceComponentImpl.provideResourceServiceProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new SaveScoreUseCase rather than
      // sharing one.
      this.saveScoreUseCaseProvider = SaveScoreUseCase_Factory.create(performanceComponentImpl.providePreferencesServiceProvider);
      this.provideBackgroundPlayerProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvideBackgroundPlayerFactory.create(recordingServicesParam, appComponent.provideContextProvider));
      this.provideBackgroundVideoDataSourceProvider = DoubleCheck.provider(RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory.create(recordingServicesParam));
      this.getRandomBackgroundVideoUseCaseProvider = GetRandomBackgroundVideoUseCase_Factory.create(provideBackgroundVideoDataSourceProvider);
      this.provideRecordingBackToCameraSetupRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory.create(recordingCoordinatorModuleParam));
      this.provideViewModelProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvideViewModelFactory.create(recordingContractResolverParam, providePauseMenuRouterProvider, provideRecordingResultRouterProvider, performanceComponentImpl.providePermissionServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, provideVideoServiceProvider, performanceComponentImpl.provideAudioServiceProvider, providesPlayerServiceProvider, provideModelProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, appComponent.provideConfigHelperProvider, performanceComponentImpl.provideTuneViewModelProvider, appComponent.provideDelayedEventsServiceProvider, saveScoreUseCaseProvider, provideBackgroundPlayerProvider, getRandomBackgroundVideoUseCaseProvider, provideRecordingBackToCameraSetupRouterProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider, provideRecordingBackToCameraSetupRouterProvider));
      this.providePresentersProvider = DoubleCheck.provider(RecordingLandscapeContractResolver_ProvidePresentersFactory.create(recordingContractResolverParam));
    }

    @Override
    public void inject(RecordingLandscapeScreen recordingLandscapeScreen) {
      injectRecordingLandscapeScreen(recordingLandscapeScreen);
    }

    private RecordingLandscapeScreen injectRecordingLandscapeScreen(
        RecordingLandscapeScreen instance) {
      // Members from the shared base types are injected first, then the fields specific to this
      // screen.
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      // The first get() here creates the view model and, through it, the routers, services and
      // model it depends on. Injecting another screen through the same component reuses that view
      // model.
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectBackPressedHandler(instance, performanceComponentImpl.provideBackPressHandlerProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectCameraSetupRouter(instance, provideRecordingBackToCameraSetupRouterProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      RecordingLandscapeScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      // This is the same Model instance that was handed to the view model, because
      // provideModelProvider is cached.
      RecordingLandscapeScreen_MembersInjector.injectModel(instance, provideModelProvider.get());
      return instance;
    }

    private RecordingLandscapeComponentImpl(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl,
        RecordingLandscapeContractResolver recordingContractResolverParam,
        RecordingLandscapeServices recordingServicesParam,
        RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
      // initialize must come after both parent references are stored, because it reads provider
      // fields through them. Calling it first would throw a NullPointerException.
      initialize(recordingContractResolverParam, recordingServicesParam, recordingCoordinatorModuleParam);
    }
  }

  /**
   * Portrait counterpart of the landscape recording component. It has the same routers, video
   * service, player service and model, but no background player or background video data source.
   */
  private static final class RecordingComponentImpl implements RecordingComponent {
    private Provider<PauseMenuRouter> providePauseMenuRouterProvider;

    private Provider<RecordingResultRouter> provideRecordingResultRouterProvider;

    private Provider<KaraokeVideoRecordingService> provideVideoServiceProvider;

    private Provider<IPlaybackControllerFactory> providesPlaybackControllerFactoryProvider;

    private Provider<IPlayerService> providesPlayerServiceProvider;

    private Provider<Model> provideModelProvider;

    private Provider<SaveScoreUseCase> saveScoreUseCaseProvider;

    private Provider<RecordingBackToCameraSetupRouter> provideRecordingBackToCameraSetupRouterProvider;

    private Provider<RecordingContract.ViewModel> provideViewModelProvider;

    private Provider<Presenters> providePresentersProvider;

    private final RecordingComponentImpl recordingComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private void initialize(final RecordingContractResolver recordingContractResolverParam,
        final RecordingServices recordingServicesParam,
        final RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      this.providePauseMenuRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvidePauseMenuRouterFactory.create(recordingCoordinatorModuleParam, appComponent.provideConfigHelperProvider, appComponent.provideAnalystProvider));
      this.provideRecordingResultRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingResultRouterFactory.create(recordingCoordinatorModuleParam));
      this.provideVideoServiceProvider = DoubleCheck.provider(RecordingContractResolver_ProvideVideoServiceFactory.create(recordingContractResolverParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider));
      this.providesPlaybackControllerFactoryProvider = DoubleCheck.provider(RecordingServices_ProvidesPlaybackControllerFactoryFactory.create(recordingServicesParam, performanceComponentImpl.provideAudioRecordingServiceProvider));
      this.providesPlayerServiceProvider = DoubleCheck.provider(RecordingServices_ProvidesPlayerServiceFactory.create(recordingServicesParam, providesPlaybackControllerFactoryProvider));
      this.provideModelProvider = DoubleCheck.provider(RecordingContractResolver_ProvideModelFactory.create(recordingContractResolverParam, performanceComponentImpl.provideResourceServiceProvider));
      this.saveScoreUseCaseProvider = SaveScoreUseCase_Factory.create(performanceComponentImpl.providePreferencesServiceProvider);
      this.provideRecordingBackToCameraSetupRouterProvider = DoubleCheck.provider(RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory.create(recordingCoordinatorModuleParam));
      // Unlike the landscape view model, this one takes no background player or random background
      // video use case, and it receives the back-to-camera-setup router in one position only.
      this.provideViewModelProvider = DoubleCheck.provider(RecordingContractResolver_ProvideViewModelFactory.create(recordingContractResolverParam, providePauseMenuRouterProvider, provideRecordingResultRouterProvider, performanceComponentImpl.providePermissionServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, provideVideoServiceProvider, performanceComponentImpl.provideAudioServiceProvider, providesPlayerServiceProvider, provideModelProvider, performanceComponentImpl.providePerformanceAnalyticsProvider, appComponent.provideConfigHelperProvider, performanceComponentImpl.provideTuneViewModelProvider, appComponent.provideDelayedEventsServiceProvider, saveScoreUseCaseProvider, provideRecordingBackToCameraSetupRouterProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider));
      this.providePresentersProvider = DoubleCheck.provider(RecordingContractResolver_ProvidePresentersFactory.create(recordingContractResolverParam));
    }

    @Override
    public void inject(RecordingScreen recordingScreen) {
      injectRecordingScreen(recordingScreen);
    }

    private RecordingScreen injectRecordingScreen(RecordingScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      RecordingScreen_MembersInjector.injectConfigHelper(instance, appComponent.provideConfigHelperProvider.get());
      RecordingScreen_MembersInjector.injectAnalyst(instance, appComponent.provideAnalystProvider.get());
      RecordingScreen_MembersInjector.injectPresenters(instance, providePresentersProvider.get());
      RecordingScreen_MembersInjector.injectTuneViewModel(instance, performanceComponentImpl.provideTuneViewModelProvider.get());
      RecordingScreen_MembersInjector.injectVideoProvider(instance, appComponent.provideBackgroundVideoRepositoryProvider.get());
      RecordingScreen_MembersInjector.injectFiltersProvider(instance, appComponent.provideFiltersRepositoryProvider.get());
      RecordingScreen_MembersInjector.injectModel(instance, provideModelProvider.get());
      return instance;
    }

    private RecordingComponentImpl(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl,
        RecordingContractResolver recordingContractResolverParam,
        RecordingServices recordingServicesParam,
        RecordingCoordinatorModule recordingCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
      // Same rule as the landscape component: parent references are stored first, then initialize
      // reads through them.
      initialize(recordingContractResolverParam, recordingServicesParam, recordingCoordinatorModuleParam);
    }
  }

  /**
   * Component for the camera setup screen. It draws shared services from the parent performance
   * component and caches its own model, video service, router, view model and presenters per
   * instance.
   */
  private static final class CameraSetupComponentImpl implements CameraSetupComponent {
    private Provider<CameraSetupContract.Model> provideModelProvider;

    private Provider<KaraokeVideoRecordingService> provideVideoServiceProvider;

    private Provider<CameraSetupRouter> provideRoutingServiceProvider;

    private Provider<CameraSetupContract.ViewModel> providesVMProvider;

    private Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider;

    private Provider<CameraSetupContract.Presenters> provideAdaptersProvider;

    private final CameraSetupComponentImpl cameraSetupComponentImpl = this;

    private final DaggerAppComponent appComponent;

    private final PerformanceComponentImpl performanceComponentImpl;

    private void initialize(final CameraSetupContractResolver cameraSetupContractResolverParam,
        final CameraSetupCoordinatorModule cameraSetupCoordinatorModuleParam) {
      this.provideModelProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvideModelFactory.create(cameraSetupContractResolverParam, performanceComponentImpl.provideResourceServiceProvider));
      this.provideVideoServiceProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvideVideoServiceFactory.create(cameraSetupContractResolverParam, appComponent.provideContextProvider, appComponent.provideClockServiceProvider));
      this.provideRoutingServiceProvider = DoubleCheck.provider(CameraSetupCoordinatorModule_ProvideRoutingServiceFactory.create(cameraSetupCoordinatorModuleParam));
      // Needs the model, video service and router providers assigned on the lines above. Moving it
      // earlier would pass nulls into the factory.
      this.providesVMProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvidesVMFactory.create(cameraSetupContractResolverParam, provideModelProvider, performanceComponentImpl.provideAudioServiceProvider, performanceComponentImpl.providePermissionServiceProvider, performanceComponentImpl.provideAudioRecordingServiceProvider, provideVideoServiceProvider, provideRoutingServiceProvider, performanceComponentImpl.provideTuneViewModelProvider, performanceComponentImpl.checkPremiumUseCaseProvider, appComponent.provideBackgroundVideoRepositoryProvider, appComponent.provideFiltersRepositoryProvider));
      // Uncached, so each get() builds a new use case that depends only on the app context.
      this.getBlurredDrawableUseCaseProvider = GetBlurredDrawableUseCase_Factory.create(appComponent.provideContextProvider);
      // The presenters are built with the uncached blurred-drawable use case provider, so a new
      // use case is created whenever the presenters factory asks for one.
      this.provideAdaptersProvider = DoubleCheck.provider(CameraSetupContractResolver_ProvideAdaptersFactory.create(cameraSetupContractResolverParam, performanceComponentImpl.providePreferencesServiceProvider, getBlurredDrawableUseCaseProvider));
    }

    @Override
    public void inject(CameraSetupScreen cameraSetupScreen) {
      injectCameraSetupScreen(cameraSetupScreen);
    }

    private CameraSetupScreen injectCameraSetupScreen(CameraSetupScreen instance) {
      Screen_MembersInjector.injectScreenAnalytics(instance, appComponent.provideScreenAnalyticsProvider.get());
      BaseView_MembersInjector.injectViewModel(instance, providesVMProvider.get());
      // The dispatching injector is fetched from the parent on every injection. It is not a cached
      // provider field of this component.
      CameraSetupScreen_MembersInjector.injectChildrenInjector(instance, performanceComponentImpl.dispatchingAndroidInjectorOfController());
      CameraSetupScreen_MembersInjector.injectPresenters(instance, provideAdaptersProvider.get());
      CameraSetupScreen_MembersInjector.injectVideoProvider(instance, appComponent.provideBackgroundVideoRepositoryProvider.get());
      CameraSetupScreen_MembersInjector.injectFiltersProvider(instance, appComponent.provideFiltersRepositoryProvider.get());
      CameraSetupScreen_MembersInjector.injectTuneViewModel(instance, performanceComponentImpl.provideTuneViewModelProvider.get());
      return instance;
    }

    private CameraSetupComponentImpl(DaggerAppComponent appComponent,
        PerformanceComponentImpl performanceComponentImpl,
        CameraSetupContractResolver cameraSetupContractResolverParam,
        CameraSetupCoordinatorModule cameraSetupCoordinatorModuleParam) {
      this.appComponent = appComponent;
      this.performanceComponentImpl = performanceComponentImpl;
      // Parent references are stored before initialize, which reads providers through both of
      // them.
      initialize(cameraSetupContractResolverParam, cameraSetupCoordinatorModuleParam);
    }
  }
}
