/*
 * Fills the injected fields of a SpecialOfferScreen after the screen object already exists.
 * injectMembers first fills the fields declared on its base classes: screen analytics through
 * Screen_MembersInjector and the ViewModel through BaseView_MembersInjector. It then sets the
 * screen's own presenters, configHelper and applicationStartPreferencesService fields. The static
 * inject methods assign each field directly, so those fields cannot be private. They can also be
 * called one at a time without a MembersInjector instance.
 */
package com.dradario.karaoke.premium.special_offer;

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
public final class SpecialOfferScreen_MembersInjector implements MembersInjector<SpecialOfferScreen> {
  /**
   * One provider per injected field, covering the two inherited fields and the three fields
   * declared on the screen.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<SpecialOfferContract.ViewModel> viewModelProvider;

  private final Provider<SpecialOfferContract.Presenters> presentersProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  public SpecialOfferScreen_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SpecialOfferContract.ViewModel> viewModelProvider,
      Provider<SpecialOfferContract.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
    this.configHelperProvider = configHelperProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
  }

  @Override
  public void injectMembers(SpecialOfferScreen instance) {
    // Base-class fields are set before the subclass's own fields. Each provider is asked once per
    // injectMembers call, so injecting the same screen twice replaces every field with freshly
    // provided values.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectApplicationStartPreferencesService(instance, applicationStartPreferencesServiceProvider.get());
  }

  public static MembersInjector<SpecialOfferScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<SpecialOfferContract.ViewModel> viewModelProvider,
      Provider<SpecialOfferContract.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    return new SpecialOfferScreen_MembersInjector(screenAnalyticsProvider, viewModelProvider, presentersProvider, configHelperProvider, applicationStartPreferencesServiceProvider);
  }

  /**
   * InjectedFieldSignature records the fully qualified field that this static method writes. If
   * the field is renamed or moved, this string and the assignment below must change with it.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.special_offer.SpecialOfferScreen.presenters")
  public static void injectPresenters(SpecialOfferScreen instance,
      SpecialOfferContract.Presenters presenters) {
    // Plain field assignment with no null check; whatever the provider returned, including null,
    // is stored.
    instance.presenters = presenters;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.special_offer.SpecialOfferScreen.configHelper")
  public static void injectConfigHelper(SpecialOfferScreen instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.special_offer.SpecialOfferScreen.applicationStartPreferencesService")
  public static void injectApplicationStartPreferencesService(SpecialOfferScreen instance,
      ApplicationStartPreferencesService applicationStartPreferencesService) {
    instance.applicationStartPreferencesService = applicationStartPreferencesService;
  }
}
