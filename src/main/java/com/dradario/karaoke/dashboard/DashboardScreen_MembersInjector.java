/*
 * Fills the injectable fields of an already built DashboardScreen from eight providers. A caller
 * makes the injector through create or the constructor, with one provider per field, and then
 * calls injectMembers on each screen instance. That method takes one value from every provider. It
 * hands the two inherited fields to the Screen and BaseView injectors, then assigns the screen's
 * own six fields through the static inject methods. Those static methods can also set a single
 * field on their own, and because they write straight into the fields, those fields must stay
 * visible to this package.
 */
package com.dradario.karaoke.dashboard;

import com.bluelinelabs.conductor.Controller;
import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardScreen_MembersInjector implements MembersInjector<DashboardScreen> {
  // Each provider is asked for a value once per injectMembers call; whether that gives a fresh or
  // a shared object depends on the provider, not on this class.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<DashboardContract.ViewModel> viewModelProvider;

  private final Provider<TabBarHandler> tabBarHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider;

  private final Provider<DashboardContract.Presenters> presentersProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<IAnalyst> analystProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until injectMembers
  // runs; one injector can then serve many screen instances.
  public DashboardScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<DashboardContract.ViewModel> viewModelProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<DashboardContract.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<IAnalyst> analystProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.tabBarHandlerProvider = tabBarHandlerProvider;
    this.childrenInjectorProvider = childrenInjectorProvider;
    this.presentersProvider = presentersProvider;
    this.configHelperProvider = configHelperProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.analystProvider = analystProvider;
  }

  // Static route to the constructor that returns the MembersInjector interface, so callers depend
  // only on that contract and not on this concrete class.
  public static MembersInjector<DashboardScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<DashboardContract.ViewModel> viewModelProvider,
      Provider<TabBarHandler> tabBarHandlerProvider,
      Provider<DispatchingAndroidInjector<Controller>> childrenInjectorProvider,
      Provider<DashboardContract.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<IAnalyst> analystProvider) {
    return new DashboardScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, tabBarHandlerProvider, childrenInjectorProvider, presentersProvider, configHelperProvider, backPressedHandlerProvider, analystProvider);
  }

  @Override
  public void injectMembers(DashboardScreen instance) {
    // Inherited fields go first: screenAnalytics is written by the Screen injector and viewModel
    // by the BaseView injector, then the six DashboardScreen fields follow; changing the order
    // only changes the order in which providers are called, which matters only if a provider has
    // side effects.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectTabBarHandler(instance, tabBarHandlerProvider.get());
    injectChildrenInjector(instance, childrenInjectorProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectBackPressedHandler(instance, backPressedHandlerProvider.get());
    injectAnalyst(instance, analystProvider.get());
  }

  // A plain field write with no null check, so a null tabBarHandler is stored as is; the
  // annotation records which field this method targets, and the same holds for the inject methods
  // below.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardScreen.tabBarHandler")
  public static void injectTabBarHandler(DashboardScreen instance, TabBarHandler tabBarHandler) {
    instance.tabBarHandler = tabBarHandler;
  }

  // Stores the dagger.android injector for Controller instances, the type Conductor screens use
  // when they inject controllers.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardScreen.childrenInjector")
  public static void injectChildrenInjector(DashboardScreen instance,
      DispatchingAndroidInjector<Controller> childrenInjector) {
    instance.childrenInjector = childrenInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardScreen.presenters")
  public static void injectPresenters(DashboardScreen instance,
      DashboardContract.Presenters presenters) {
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardScreen.configHelper")
  public static void injectConfigHelper(DashboardScreen instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardScreen.backPressedHandler")
  public static void injectBackPressedHandler(DashboardScreen instance,
      BackPressedHandler backPressedHandler) {
    instance.backPressedHandler = backPressedHandler;
  }

  // The same IAnalyst provider value is not shared with other fields here; analyst gets its own
  // get call from analystProvider.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardScreen.analyst")
  public static void injectAnalyst(DashboardScreen instance, IAnalyst analyst) {
    instance.analyst = analyst;
  }
}
