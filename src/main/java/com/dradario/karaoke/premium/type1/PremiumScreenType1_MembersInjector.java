/*
 * Fills the injected fields of a PremiumScreenType1 that already exists, using six providers kept
 * since construction. injectMembers first sets the screen analytics and the view model through the
 * Screen and BaseView injectors. It then writes the screen's own four fields through this class's
 * static inject methods. Each static method writes exactly one field and can be called on its own.
 */
package com.dradario.karaoke.premium.type1;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.BaseView_MembersInjector;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumScreenType1_MembersInjector implements MembersInjector<PremiumScreenType1> {
  /**
   * The first two providers feed the Screen and BaseView injectors; the remaining four fill fields
   * declared on PremiumScreenType1 itself.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<PremiumContractType1.ViewModel> viewModelProvider;

  private final Provider<PremiumContractType1.Presenters> presentersProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  private final Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

  public PremiumScreenType1_MembersInjector(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType1.ViewModel> viewModelProvider,
      Provider<PremiumContractType1.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.presentersProvider = presentersProvider;
    this.configHelperProvider = configHelperProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
    this.localTrialPreferenceServiceProvider = localTrialPreferenceServiceProvider;
  }

  @Override
  public void injectMembers(PremiumScreenType1 instance) {
    // Screen analytics and the view model are set before the screen's own fields. Each provider's
    // get() runs on every injection, so two screens injected in turn may receive distinct objects,
    // depending on the bindings behind the providers.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    BaseView_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectPresenters(instance, presentersProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectApplicationStartPreferencesService(instance, applicationStartPreferencesServiceProvider.get());
    injectLocalTrialPreferenceService(instance, localTrialPreferenceServiceProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than this class; the arguments must follow the
   * constructor's order.
   */
  public static MembersInjector<PremiumScreenType1> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<PremiumContractType1.ViewModel> viewModelProvider,
      Provider<PremiumContractType1.Presenters> presentersProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider) {
    return new PremiumScreenType1_MembersInjector(screenAnalyticsProvider, viewModelProvider, presentersProvider, configHelperProvider, applicationStartPreferencesServiceProvider, localTrialPreferenceServiceProvider);
  }

  /**
   * Assigns the field with a plain write, so the field must be visible from this package; making
   * it private would break this method. The annotation names the exact field written.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type1.PremiumScreenType1.presenters")
  public static void injectPresenters(PremiumScreenType1 instance,
      PremiumContractType1.Presenters presenters) {
    instance.presenters = presenters;
  }

  /**
   * No null check is done here; whatever the provider returned, including null, is stored as it
   * is.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type1.PremiumScreenType1.configHelper")
  public static void injectConfigHelper(PremiumScreenType1 instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.premium.type1.PremiumScreenType1.applicationStartPreferencesService")
  public static void injectApplicationStartPreferencesService(PremiumScreenType1 instance,
      ApplicationStartPreferencesService applicationStartPreferencesService) {
    instance.applicationStartPreferencesService = applicationStartPreferencesService;
  }

  /**
   * Last field set by injectMembers. Code that reads these fields must run after injection
   * finishes, because until then this injector has not set them.
   */
  @InjectedFieldSignature("com.dradario.karaoke.premium.type1.PremiumScreenType1.localTrialPreferenceService")
  public static void injectLocalTrialPreferenceService(PremiumScreenType1 instance,
      LocalTrialPreferenceService localTrialPreferenceService) {
    instance.localTrialPreferenceService = localTrialPreferenceService;
  }
}
