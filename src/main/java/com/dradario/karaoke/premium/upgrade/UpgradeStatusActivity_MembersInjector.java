/*
 * Fills the injectable fields of an UpgradeStatusActivity from nine providers kept since
 * construction. The constructor and create only store the providers, and nothing is resolved until
 * injectMembers runs. Each injection calls get() on every provider once and hands the result to a
 * setter: five go through KaraokeActivity_MembersInjector, two through
 * BasePurchaseActivity_MembersInjector, and the last two through this class's own static inject
 * methods, which assign the activity's fields directly.
 */
package com.dradario.karaoke.premium.upgrade;

import com.bluelinelabs.conductor.Controller;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.karaoke.base.BasePurchaseActivity_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.usecase.GetPremiumScreenUseCase;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.screen.ScreenService;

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
public final class UpgradeStatusActivity_MembersInjector implements MembersInjector<UpgradeStatusActivity> {
  // Providers are resolved lazily inside injectMembers. Whether a fresh or a shared object arrives
  // depends on how each binding is scoped where the provider comes from, not here.
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PromoInterceptorsHelper> interceptorsHelperProvider;

  private final Provider<ScreenService> screenServiceProvider;

  // Kept apart from androidInjectorProvider because the two differ only in their type argument,
  // Controller versus Object. Each one is passed to its own setter in injectMembers.
  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<PremiumAnalyticsContract> premiumAnalyticsProvider;

  private final Provider<GetPremiumScreenUseCase> getPremiumScreenUseCaseProvider;

  private final Provider<NotificationsLogger> notificationsLoggerProvider;

  // Adding a dependency means updating the field, this constructor, create and injectMembers
  // together, because create forwards the providers by position.
  public UpgradeStatusActivity_MembersInjector(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<GetPremiumScreenUseCase> getPremiumScreenUseCaseProvider,
      Provider<NotificationsLogger> notificationsLoggerProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.interceptorsHelperProvider = interceptorsHelperProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
    this.getPremiumScreenUseCaseProvider = getPremiumScreenUseCaseProvider;
    this.notificationsLoggerProvider = notificationsLoggerProvider;
  }

  // Builds the injector without resolving any dependency. The nine providers are passed
  // positionally, so their order here must match the constructor's.
  public static MembersInjector<UpgradeStatusActivity> create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<GetPremiumScreenUseCase> getPremiumScreenUseCaseProvider,
      Provider<NotificationsLogger> notificationsLoggerProvider) {
    return new UpgradeStatusActivity_MembersInjector(appPreferencesServiceProvider, interceptorsHelperProvider, screenServiceProvider, controllerInjectorProvider, androidInjectorProvider, billingServiceProvider, premiumAnalyticsProvider, getPremiumScreenUseCaseProvider, notificationsLoggerProvider);
  }

  // Base injectors' fields are set first, then this class's own two. get() runs on every call, so
  // injecting two activities asks each provider twice, and results are passed on without a null
  // check.
  @Override
  public void injectMembers(UpgradeStatusActivity instance) {
    KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, interceptorsHelperProvider.get());
    KaraokeActivity_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    KaraokeActivity_MembersInjector.injectControllerInjector(instance, controllerInjectorProvider.get());
    KaraokeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BasePurchaseActivity_MembersInjector.injectBillingService(instance, billingServiceProvider.get());
    BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(instance, premiumAnalyticsProvider.get());
    injectGetPremiumScreenUseCase(instance, getPremiumScreenUseCaseProvider.get());
    injectNotificationsLogger(instance, notificationsLoggerProvider.get());
  }

  // The annotation names the field this method writes. The assignment reaches that field directly,
  // so the field must stay visible to this package rather than private.
  @InjectedFieldSignature("com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.getPremiumScreenUseCase")
  public static void injectGetPremiumScreenUseCase(UpgradeStatusActivity instance,
      GetPremiumScreenUseCase getPremiumScreenUseCase) {
    instance.getPremiumScreenUseCase = getPremiumScreenUseCase;
  }

  // Same pattern as injectGetPremiumScreenUseCase: a public static setter that writes
  // notificationsLogger as given, with no check of the value.
  @InjectedFieldSignature("com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.notificationsLogger")
  public static void injectNotificationsLogger(UpgradeStatusActivity instance,
      NotificationsLogger notificationsLogger) {
    instance.notificationsLogger = notificationsLogger;
  }
}
