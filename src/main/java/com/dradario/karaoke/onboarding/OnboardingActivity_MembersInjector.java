/*
 * Fills the injected fields of an OnboardingActivity for Dagger. Eleven providers are stored at
 * construction, and create and the constructor take them in the same order. Each injectMembers
 * call asks every provider once and assigns the results in a fixed order.
 * KaraokeActivity_MembersInjector's setters come first, then
 * BasePurchaseActivity_MembersInjector's, and then this class's four static setters fill the
 * remaining fields. Nothing is cached between calls, so a repeat injection asks every provider
 * again.
 */
package com.dradario.karaoke.onboarding;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.base.BasePurchaseActivity_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.usecase.GetPremiumScreenUseCase;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.screen.ScreenService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PromoInterceptorsHelper> interceptorsHelperProvider;

  private final Provider<ScreenService> screenServiceProvider;

  /**
   * Two DispatchingAndroidInjector providers are held. One is typed for Conductor Controller and
   * one for Object, and each goes to its own field through its own KaraokeActivity_MembersInjector
   * setter.
   */
  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<PremiumAnalyticsContract> premiumAnalyticsProvider;

  private final Provider<IPermissionService> permissionsProvider;

  private final Provider<SongsDbService> databaseProvider;

  private final Provider<GetPremiumScreenUseCase> getPremiumScreenUseCaseProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  /**
   * Arguments are only stored. No provider is resolved until injectMembers runs, so building this
   * injector does no dependency work.
   */
  public OnboardingActivity_MembersInjector(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SongsDbService> databaseProvider,
      Provider<GetPremiumScreenUseCase> getPremiumScreenUseCaseProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.interceptorsHelperProvider = interceptorsHelperProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
    this.permissionsProvider = permissionsProvider;
    this.databaseProvider = databaseProvider;
    this.getPremiumScreenUseCaseProvider = getPremiumScreenUseCaseProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  /**
   * Static counterpart of the constructor. It forwards all eleven providers in the order the
   * constructor expects.
   */
  public static MembersInjector<OnboardingActivity> create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<SongsDbService> databaseProvider,
      Provider<GetPremiumScreenUseCase> getPremiumScreenUseCaseProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new OnboardingActivity_MembersInjector(appPreferencesServiceProvider, interceptorsHelperProvider, screenServiceProvider, controllerInjectorProvider, androidInjectorProvider, billingServiceProvider, premiumAnalyticsProvider, permissionsProvider, databaseProvider, getPremiumScreenUseCaseProvider, commonEventsPresenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The first five values go through KaraokeActivity_MembersInjector's static setters. Each
    // provider's get() runs just before its setter, so if one throws, every field after it in this
    // sequence stays unset.
    KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, interceptorsHelperProvider.get());
    KaraokeActivity_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    KaraokeActivity_MembersInjector.injectControllerInjector(instance, controllerInjectorProvider.get());
    KaraokeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The billing and premium-analytics values are assigned through
    // BasePurchaseActivity_MembersInjector rather than this class's setters.
    BasePurchaseActivity_MembersInjector.injectBillingService(instance, billingServiceProvider.get());
    BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(instance, premiumAnalyticsProvider.get());
    // The last four fields use the static setters declared below, in the same order as the
    // providers they read.
    injectPermissions(instance, permissionsProvider.get());
    injectDatabase(instance, databaseProvider.get());
    injectGetPremiumScreenUseCase(instance, getPremiumScreenUseCaseProvider.get());
    injectCommonEventsPresenter(instance, commonEventsPresenterProvider.get());
  }

  /**
   * Assigns the field directly and does no null check, so whatever the provider returned is stored
   * unchanged. The annotation names the target field.
   */
  @InjectedFieldSignature("com.dradario.karaoke.onboarding.OnboardingActivity.permissions")
  public static void injectPermissions(OnboardingActivity instance, IPermissionService permissions) {
    instance.permissions = permissions;
  }

  /**
   * Being static, this setter can fill the database field without an instance of this injector.
   */
  @InjectedFieldSignature("com.dradario.karaoke.onboarding.OnboardingActivity.database")
  public static void injectDatabase(OnboardingActivity instance, SongsDbService database) {
    instance.database = database;
  }

  /**
   * Writes the use-case field directly. The field must be visible from this package because it is
   * assigned from outside its class.
   */
  @InjectedFieldSignature("com.dradario.karaoke.onboarding.OnboardingActivity.getPremiumScreenUseCase")
  public static void injectGetPremiumScreenUseCase(OnboardingActivity instance,
      GetPremiumScreenUseCase getPremiumScreenUseCase) {
    instance.getPremiumScreenUseCase = getPremiumScreenUseCase;
  }

  /**
   * This is the last setter injectMembers calls, so this field is the final one filled on a
   * successful injection.
   */
  @InjectedFieldSignature("com.dradario.karaoke.onboarding.OnboardingActivity.commonEventsPresenter")
  public static void injectCommonEventsPresenter(OnboardingActivity instance,
      CommonEventsPresenter commonEventsPresenter) {
    instance.commonEventsPresenter = commonEventsPresenter;
  }
}
