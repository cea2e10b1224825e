/*
 * Fills the injectable fields of an existing PremiumScreenType2. injectMembers fetches one value
 * from each of five providers. The screen analytics and view model are written through the Screen
 * and BaseView injectors' static helpers, then presenters, configHelper and
 * applicationStartPreferencesService through this class's own static setters. Each setter assigns
 * a field directly, so those fields must stay accessible from this package.
 */
package com.dradario.karaoke.premium.type2;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only the five providers, so one injector can serve any number of screens. Each injection
 * fetches fresh values from the providers.
 */
@DaggerGenerated
public final class PremiumScreenType2_MembersInjector
    implements MembersInjector<PremiumScreenType2> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<PremiumContractType2.ViewModel> viewModelProvider;

  private final Provider<PremiumContractType2.Presenters> presentersProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<ApplicationStartPreferencesService>
      applicationStartPreferencesServiceProvider;

  public PremiumScreenType2_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType2.ViewModel> viewModelProvider,
      Provider<PremiumContractType2.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
    this.configHelperProvider = configHelperProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. It passes the five providers to
   * the constructor unchanged and in the same order.
   */
  public static MembersInjector<PremiumScreenType2> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType2.ViewModel> viewModelProvider,
      Provider<PremiumContractType2.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    return new PremiumScreenType2_MembersInjector(
        screenAnalyticsProvider,
        viewModelProvider,
        presentersProvider,
        configHelperProvider,
        applicationStartPreferencesServiceProvider);
  }

  @Override
  public void injectMembers(PremiumScreenType2 instance) {
    // The analytics and view-model fields are written through other injectors' helpers, so changes
    // to how those fields are declared belong with those injectors, not here.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectApplicationStartPreferencesService(
        instance, applicationStartPreferencesServiceProvider.get());
  }

  /**
   * The signature string names the field this setter writes. It must stay in step with that
   * field's declaring class and name.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type2.PremiumScreenType2.presenters")
  public static void injectPresenters(
      PremiumScreenType2 instance, PremiumContractType2.Presenters presenters) {
    // Plain assignment with no null check. A null from the provider is stored as is, and injecting
    // again replaces any earlier value.
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.type2.PremiumScreenType2.configHelper")
  public static void injectConfigHelper(
      PremiumScreenType2 instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature(
      "com.dradario.karaoke.premium.type2.PremiumScreenType2.applicationStartPreferencesService")
  public static void injectApplicationStartPreferencesService(
      PremiumScreenType2 instance, ApplicationStartPreferencesService applicationStartPreferencesService) {
    instance.applicationStartPreferencesService = applicationStartPreferencesService;
  }
}
