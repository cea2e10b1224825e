/*
 * Fills the injectable fields of a RecordingLandscapeScreen from eight providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers calls get once on each provider and hands the value to a setter. The two fields
 * handled by the Screen and BaseView injectors go through those classes, and the screen's six own
 * fields go through the static inject methods below, which can also be called alone to set a
 * single field.
 */
package com.dradario.karaoke.performance.recording.landscape;

import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.performance.recording.Model;
import com.dradario.karaoke.performance.recording.Presenters;
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingLandscapeScreen_MembersInjector implements MembersInjector<RecordingLandscapeScreen> {
  /**
   * The provider is kept rather than its value, so each injectMembers call asks it again. Whether
   * that yields a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<RecordingLandscapeContract.ViewModel> viewModelProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<RecordingBackToCameraSetupRouter> cameraSetupRouterProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<Presenters> presentersProvider;

  private final Provider<Model> modelProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependency yet.
   */
  public RecordingLandscapeScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<RecordingLandscapeContract.ViewModel> viewModelProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<RecordingBackToCameraSetupRouter> cameraSetupRouterProvider,
      Provider<IAnalyst> analystProvider, Provider<Presenters> presentersProvider,
      Provider<Model> modelProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.configHelperProvider = configHelperProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.cameraSetupRouterProvider = cameraSetupRouterProvider;
    this.analystProvider = analystProvider;
    this.presentersProvider = presentersProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order, from screen
   * analytics first to model last.
   */
  public static MembersInjector<RecordingLandscapeScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<RecordingLandscapeContract.ViewModel> viewModelProvider, Provider<ConfigHelper> configHelperProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<RecordingBackToCameraSetupRouter> cameraSetupRouterProvider,
      Provider<IAnalyst> analystProvider, Provider<Presenters> presentersProvider,
      Provider<Model> modelProvider) {
    return new RecordingLandscapeScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, configHelperProvider, backPressedHandlerProvider, cameraSetupRouterProvider, analystProvider, presentersProvider, modelProvider);
  }

  @Override
  public void injectMembers(RecordingLandscapeScreen instance) {
    // The fields handled by the Screen and BaseView injectors are set before the screen's own. No
    // assignment reads another field, so the order only decides when each provider's get runs. If
    // a get throws, the remaining fields stay unset.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    injectCameraSetupRouter(instance, cameraSetupRouterProvider.get());
    injectAnalyst(instance, analystProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectModel(instance, modelProvider.get());
  }

  /**
   * The annotation names the field this method writes. There is no null check, so a null value is
   * stored as it is. The direct assignment needs the field to be visible from this package.
   */
  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen.configHelper")
  public static void injectConfigHelper(RecordingLandscapeScreen instance,
      ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen.backPressedHandler")
  public static void injectBackPressedHandler(RecordingLandscapeScreen instance,
      BackPressedHandler backPressedHandler) {
    instance.backPressedHandler = backPressedHandler;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen.cameraSetupRouter")
  public static void injectCameraSetupRouter(RecordingLandscapeScreen instance,
      RecordingBackToCameraSetupRouter cameraSetupRouter) {
    instance.cameraSetupRouter = cameraSetupRouter;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen.analyst")
  public static void injectAnalyst(RecordingLandscapeScreen instance, IAnalyst analyst) {
    instance.analyst = analyst;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen.presenters")
  public static void injectPresenters(RecordingLandscapeScreen instance, Presenters presenters) {
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen.model")
  public static void injectModel(RecordingLandscapeScreen instance, Model model) {
    instance.model = model;
  }
}
