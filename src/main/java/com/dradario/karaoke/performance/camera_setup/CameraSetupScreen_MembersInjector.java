/*
 * Fills the fields of a CameraSetupScreen once the screen object exists, taking each value from
 * one of seven providers. injectMembers first passes screen analytics to Screen_MembersInjector
 * and the camera-setup view model to BaseView_MembersInjector. It then assigns five
 * screen-specific fields through static helpers in this class, which write directly to those
 * fields. As a result, the screen holds two view models side by side: a CameraSetupContract one
 * and a TuneContract one. Providers are stored at construction and resolved only when
 * injectMembers runs.
 */
package com.dradario.karaoke.performance.camera_setup;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.performance.tune.TuneContract;
import com.dradario.segmentation.android.background.VideoBackgroundController;
import com.dradario.segmentation.opengl.FiltersProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraSetupScreen_MembersInjector implements MembersInjector<CameraSetupScreen> {
  // This provider and viewModelProvider feed helpers in other injector classes rather than helpers
  // in this class.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<CameraSetupContract.ViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<CameraSetupContract.Presenters> presentersProvider;

  // Its get returns a VideoBackgroundController.VideoProvider value, which ends up in the screen's
  // videoProvider field.
  private final Provider<VideoBackgroundController.VideoProvider> videoProvider;

  private final Provider<FiltersProvider> filtersProvider;

  // Separate from viewModelProvider. Its value goes into the tuneViewModel field, not the field
  // set by BaseView_MembersInjector.
  private final Provider<TuneContract.ViewModel> tuneViewModelProvider;

  public CameraSetupScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<CameraSetupContract.ViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<CameraSetupContract.Presenters> presentersProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.presentersProvider = presentersProvider;
    this.videoProvider = videoProvider;
    this.filtersProvider = filtersProvider;
    this.tuneViewModelProvider = tuneViewModelProvider;
  }

  @Override
  public void injectMembers(CameraSetupScreen instance) {
    // The two helpers from other injectors run before the screen's own fields are set. Each
    // provider is asked once per call, so injecting the same screen again overwrites all seven
    // fields with newly fetched values.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectVideoProvider(instance, videoProvider.get());
    injectFiltersProvider(instance, filtersProvider.get());
    injectTuneViewModel(instance, tuneViewModelProvider.get());
  }

  // Only stores the providers, in constructor order. None of them is asked for a value until
  // injectMembers runs.
  public static MembersInjector<CameraSetupScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<CameraSetupContract.ViewModel> viewModelProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<CameraSetupContract.Presenters> presentersProvider,
      Provider<VideoBackgroundController.VideoProvider> videoProvider,
      Provider<FiltersProvider> filtersProvider,
      Provider<TuneContract.ViewModel> tuneViewModelProvider) {
    return new CameraSetupScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, childrenInjectorProvider, presentersProvider, videoProvider, filtersProvider, tuneViewModelProvider);
  }

  // Assigns the field directly, so childrenInjector on CameraSetupScreen must not be private. The
  // annotation records that exact field.
  @InjectedFieldSignature("com.dradario.karaoke.performance.camera_setup.CameraSetupScreen.childrenInjector")
  public static void injectChildrenInjector(CameraSetupScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.camera_setup.CameraSetupScreen.presenters")
  public static void injectPresenters(CameraSetupScreen instance,
      CameraSetupContract.Presenters presenters) {
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.camera_setup.CameraSetupScreen.videoProvider")
  public static void injectVideoProvider(CameraSetupScreen instance,
      VideoBackgroundController.VideoProvider videoProvider) {
    instance.videoProvider = videoProvider;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.camera_setup.CameraSetupScreen.filtersProvider")
  public static void injectFiltersProvider(CameraSetupScreen instance,
      FiltersProvider filtersProvider) {
    instance.filtersProvider = filtersProvider;
  }

  // Like the other helpers, it stores the argument as given, with no null check, and replaces
  // whatever the field held before.
  @InjectedFieldSignature("com.dradario.karaoke.performance.camera_setup.CameraSetupScreen.tuneViewModel")
  public static void injectTuneViewModel(CameraSetupScreen instance,
      TuneContract.ViewModel tuneViewModel) {
    instance.tuneViewModel = tuneViewModel;
  }
}
