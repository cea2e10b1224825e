/*
 * Fills the injectable fields of a PremiumScreenType4 after it has been created, pulling one value
 * from each of five Providers. Fields declared on the screen's base types (screen analytics and
 * view model) are set through those types' own injectors, while the three fields on
 * PremiumScreenType4 itself are assigned by static helpers here. injectMembers must run before the
 * screen uses any of these fields, since they stay unset until then.
 */
package com.dradario.karaoke.premium.type4;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumScreenType4_MembersInjector implements MembersInjector<PremiumScreenType4> {
  // Providers are stored rather than values, so each injectMembers call asks every Provider again;
  // whether that yields a shared or a new instance depends on how the binding behind each Provider
  // is scoped.
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<PremiumContractType4.ViewModel> viewModelProvider;

  private final Provider<PremiumContractType4.Presenters> presentersProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  public PremiumScreenType4_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType4.ViewModel> viewModelProvider,
      Provider<PremiumContractType4.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
    this.configHelperProvider = configHelperProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
  }

  public static MembersInjector<PremiumScreenType4> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType4.ViewModel> viewModelProvider,
      Provider<PremiumContractType4.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    return new PremiumScreenType4_MembersInjector(screenAnalyticsProvider, viewModelProvider, presentersProvider, configHelperProvider, applicationStartPreferencesServiceProvider);
  }

  // Writes the field directly, so the target field must stay non-private and reachable from this
  // package; the static form lets other code call it without building this injector, as
  // injectMembers does with the base-type injectors.
  @InjectedFieldSignature("com.dradario.karaoke.premium.type4.PremiumScreenType4.applicationStartPreferencesService")
  public static void injectApplicationStartPreferencesService(PremiumScreenType4 instance,
      ApplicationStartPreferencesService applicationStartPreferencesService) {
    instance.applicationStartPreferencesService = applicationStartPreferencesService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.type4.PremiumScreenType4.configHelper")
  public static void injectConfigHelper(PremiumScreenType4 instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.type4.PremiumScreenType4.presenters")
  public static void injectPresenters(PremiumScreenType4 instance,
      PremiumContractType4.Presenters presenters) {
    instance.presenters = presenters;
  }

  // Base-type fields are assigned first, then the subclass's own; each Provider.get() is called
  // exactly once per call, so injecting the same instance twice replaces every field with freshly
  // requested values.
  @Override
  public void injectMembers(PremiumScreenType4 instance) {
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectApplicationStartPreferencesService(instance, applicationStartPreferencesServiceProvider.get());
  }
}
