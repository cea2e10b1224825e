/*
 * Builds the PremiumContractType2.Presenters object by passing a billing service, a web-link use
 * case, an analyst, cross-promo and a common-events presenter to
 * PremiumContractResolverType2.providePresenters. get() resolves the five providers, then calls
 * the static providePresenters, which forwards them to the module and turns a null result into an
 * exception. create is a static shortcut to the constructor with no extra checks.
 */
package com.dradario.karaoke.premium.type2.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.premium.type2.PremiumContractType2;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumContractResolverType2_ProvidePresentersFactory
    implements Factory<PremiumContractType2.Presenters> {
  private final PremiumContractResolverType2 module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  /**
   * Providers are stored as given and only resolved inside get(), so building this factory does
   * not yet create any of the dependencies.
   */
  public PremiumContractResolverType2_ProvidePresentersFactory(
      PremiumContractResolverType2 module, Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<IAnalyst> analystProvider, Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
    this.openWebLinkUserCaseProvider = openWebLinkUserCaseProvider;
    this.analystProvider = analystProvider;
    this.crossPromoProvider = crossPromoProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  @Override
  public PremiumContractType2.Presenters get() {
    // Arguments are evaluated left to right, so billing is obtained first and the common-events
    // presenter last; every call repeats the lookups, so the providers' scoping decides whether
    // instances are reused.
    return providePresenters(module, billingServiceProvider.get(), openWebLinkUserCaseProvider.get(), analystProvider.get(), crossPromoProvider.get(), commonEventsPresenterProvider.get());
  }

  public static PremiumContractResolverType2_ProvidePresentersFactory create(
      PremiumContractResolverType2 module, Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<IAnalyst> analystProvider, Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new PremiumContractResolverType2_ProvidePresentersFactory(module, billingServiceProvider, openWebLinkUserCaseProvider, analystProvider, crossPromoProvider, commonEventsPresenterProvider);
  }

  /**
   * Callable without a factory instance when the dependencies are already at hand; the module's
   * method runs on each call, and a null return makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static PremiumContractType2.Presenters providePresenters(PremiumContractResolverType2 instance,
      BillingService billingService, OpenWebLinkUserCase openWebLinkUserCase, IAnalyst analyst,
      CrossPromo crossPromo, CommonEventsPresenter commonEventsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenters(billingService, openWebLinkUserCase, analyst, crossPromo, commonEventsPresenter));
  }
}
