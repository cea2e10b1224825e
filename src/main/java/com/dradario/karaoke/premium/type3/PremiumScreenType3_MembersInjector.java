/*
 * Fills the injectable fields of a PremiumScreenType3 from five Providers. The constructor, or the
 * static create, only stores the providers. injectMembers then calls get() on each provider in
 * turn and passes the value to a static setter, which assigns the field directly. The
 * screen-analytics and view-model values go through Screen_MembersInjector and
 * BaseView_MembersInjector, and the remaining three go through this class's own inject methods,
 * which can also be called alone to set one field.
 */
package com.dradario.karaoke.premium.type3;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumScreenType3_MembersInjector implements MembersInjector<PremiumScreenType3> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs, and
   * each provider is asked once per injectMembers call.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<PremiumContractType3.ViewModel> viewModelProvider;

  private final Provider<PremiumContractType3.Presenters> presentersProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  public PremiumScreenType3_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType3.ViewModel> viewModelProvider,
      Provider<PremiumContractType3.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
    this.configHelperProvider = configHelperProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
  }

  /**
   * Forwards the five providers unchanged to the constructor. Because each Provider has a distinct
   * type argument, passing them in the wrong order would not compile.
   */
  public static MembersInjector<PremiumScreenType3> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType3.ViewModel> viewModelProvider,
      Provider<PremiumContractType3.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    return new PremiumScreenType3_MembersInjector(
        screenAnalyticsProvider,
        viewModelProvider,
        presentersProvider,
        configHelperProvider,
        applicationStartPreferencesServiceProvider);
  }

  /**
   * The annotation records the fully qualified name of the field this setter writes. A direct
   * assignment from this class requires that field to be non-private and visible from this
   * package.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type3.PremiumScreenType3.applicationStartPreferencesService")
  public static void injectApplicationStartPreferencesService(
      PremiumScreenType3 instance, ApplicationStartPreferencesService applicationStartPreferencesService) {
    instance.applicationStartPreferencesService = applicationStartPreferencesService;
  }

  /**
   * Overwrites whatever configHelper the instance already holds, including with null if null is
   * passed.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type3.PremiumScreenType3.configHelper")
  public static void injectConfigHelper(
      PremiumScreenType3 instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * The presenters field on the screen is written here, after the view model has been injected
   * when called from injectMembers.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type3.PremiumScreenType3.presenters")
  public static void injectPresenters(
      PremiumScreenType3 instance, PremiumContractType3.Presenters presenters) {
    instance.presenters = presenters;
  }

  /**
   * Each provider's get() runs exactly once per call, in the order shown. If one get() or setter
   * throws, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(PremiumScreenType3 instance) {
    // Screen-level and base-view fields are set before the three fields declared on
    // PremiumScreenType3.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectApplicationStartPreferencesService(instance, applicationStartPreferencesServiceProvider.get());
  }
}
