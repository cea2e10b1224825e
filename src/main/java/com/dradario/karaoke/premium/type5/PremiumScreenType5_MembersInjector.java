/*
 * Fills the injectable fields of an already constructed PremiumScreenType5 from five providers.
 * injectMembers first passes the screen analytics and the view model to the Screen and BaseView
 * injectors. It then assigns the presenters, ConfigHelper and ApplicationStartPreferencesService
 * fields through this class's static inject methods. Each provider is asked for one value per
 * injectMembers call. The static methods can also be used alone to set a single field on an
 * existing instance.
 */
package com.dradario.karaoke.premium.type5;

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
public final class PremiumScreenType5_MembersInjector implements MembersInjector<PremiumScreenType5> {
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  /**
   * Supplies the view model, which is handed to the BaseView injector rather than written by this
   * class.
   */
  private final Provider<PremiumContractType5.ViewModel> viewModelProvider;

  private final Provider<PremiumContractType5.Presenters> presentersProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  public PremiumScreenType5_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType5.ViewModel> viewModelProvider,
      Provider<PremiumContractType5.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
    this.configHelperProvider = configHelperProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
  }

  public static MembersInjector<PremiumScreenType5> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType5.ViewModel> viewModelProvider,
      Provider<PremiumContractType5.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    return new PremiumScreenType5_MembersInjector(
        screenAnalyticsProvider,
        viewModelProvider,
        presentersProvider,
        configHelperProvider,
        applicationStartPreferencesServiceProvider);
  }

  /**
   * Only assigns fields on an instance that already exists; it does not create the screen, and
   * calling it again overwrites every field with fresh provider values.
   */
  @Override
  public void injectMembers(PremiumScreenType5 instance) {
    // The inherited parts go first: the analytics and view model are set through the Screen and
    // BaseView injectors before this class's own three fields are written.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectApplicationStartPreferencesService(instance, applicationStartPreferencesServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified target field, tying this method to
   * PremiumScreenType5.presenters.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type5.PremiumScreenType5.presenters")
  public static void injectPresenters(
      PremiumScreenType5 instance, PremiumContractType5.Presenters presenters) {
    // A direct assignment like this means the field cannot be private in PremiumScreenType5;
    // making it private would stop this line from compiling.
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.type5.PremiumScreenType5.configHelper")
  public static void injectConfigHelper(
      PremiumScreenType5 instance, ConfigHelper configHelper) {
    // Same rule as for presenters: configHelper must stay visible within its package for this
    // write to compile.
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.type5.PremiumScreenType5.applicationStartPreferencesService")
  public static void injectApplicationStartPreferencesService(
      PremiumScreenType5 instance, ApplicationStartPreferencesService applicationStartPreferencesService) {
    // Last field set; any provider that throws earlier in injectMembers leaves this field and the
    // later ones unassigned.
    instance.applicationStartPreferencesService = applicationStartPreferencesService;
  }
}
