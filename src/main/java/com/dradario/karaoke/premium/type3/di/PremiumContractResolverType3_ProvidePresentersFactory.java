/*
 * Adapts the module's providePresenters into a Dagger Factory for the type-3 Presenters. The
 * constructor or create stores the module and five providers. Each get() resolves the providers
 * and passes the values to the static providePresenters, which calls the module and checks the
 * result. Code that already holds resolved values can call providePresenters directly and skip the
 * providers.
 */
package com.dradario.karaoke.premium.type3.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.premium.type3.PremiumContractType3;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PremiumContractType3.Presenters from PremiumContractResolverType3.providePresenters. It
 * uses the billing, web-link, analytics, cross-promo and common-event dependencies.
 */
@DaggerGenerated
public final class PremiumContractResolverType3_ProvidePresentersFactory
    implements Factory<PremiumContractType3.Presenters> {
  /**
   * The module whose providePresenters builds the result; it is kept for the factory's whole life
   * and called once per get().
   */
  private final PremiumContractResolverType3 module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  /**
   * Stores each argument unchanged with no null checks, so a null provider only shows up later, as
   * a NullPointerException when get() calls it.
   */
  public PremiumContractResolverType3_ProvidePresentersFactory(
      PremiumContractResolverType3 module,
      Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
    this.openWebLinkUserCaseProvider = openWebLinkUserCaseProvider;
    this.analystProvider = analystProvider;
    this.crossPromoProvider = crossPromoProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  @Override
  public PremiumContractType3.Presenters get() {
    // Providers are resolved left to right in the module method's parameter order. Each get()
    // resolves a fresh set of arguments and calls the module again.
    return providePresenters(module, billingServiceProvider.get(), openWebLinkUserCaseProvider.get(), analystProvider.get(), crossPromoProvider.get(), commonEventsPresenterProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and passes them on. The five
   * provider types all differ, so a misordered argument fails to compile instead of mixing values.
   */
  public static PremiumContractResolverType3_ProvidePresentersFactory create(
      PremiumContractResolverType3 module,
      Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new PremiumContractResolverType3_ProvidePresentersFactory(
        module,
        billingServiceProvider,
        openWebLinkUserCaseProvider,
        analystProvider,
        crossPromoProvider,
        commonEventsPresenterProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so this path never gives
   * consumers a null Presenters.
   */
  public static PremiumContractType3.Presenters providePresenters(
      PremiumContractResolverType3 instance,
      BillingService billingService,
      OpenWebLinkUserCase openWebLinkUserCase,
      IAnalyst analyst,
      CrossPromo crossPromo,
      CommonEventsPresenter commonEventsPresenter) {
    // The module runs before the check, so whatever it does while building still happens when its
    // result is null. Any exception it throws passes through unwrapped.
    return Preconditions.checkNotNullFromProvides(
        instance.providePresenters(billingService, openWebLinkUserCase, analyst, crossPromo, commonEventsPresenter));
  }
}
