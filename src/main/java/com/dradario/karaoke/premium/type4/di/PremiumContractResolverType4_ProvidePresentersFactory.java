/*
 * Supplies PremiumContractType4.Presenters, the same type that PremiumScreenType4_MembersInjector
 * assigns to the screen's presenters field. get() resolves the billing service, web-link use case,
 * analyst, cross-promo and common events presenter, then passes them in that order to
 * PremiumContractResolverType4.providePresenters(). The static providePresenters wraps the module
 * call in a not-null check, so a null Presenters fails at resolution time instead of inside the
 * screen.
 */
package com.dradario.karaoke.premium.type4.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.premium.type4.PremiumContractType4;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumContractResolverType4_ProvidePresentersFactory implements Factory<PremiumContractType4.Presenters> {
  // Module instance whose providePresenters method does the actual construction; it is fixed at
  // creation and reused for every get().
  private final PremiumContractResolverType4 module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public PremiumContractResolverType4_ProvidePresentersFactory(PremiumContractResolverType4 module,
      Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider, Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
    this.openWebLinkUserCaseProvider = openWebLinkUserCaseProvider;
    this.analystProvider = analystProvider;
    this.crossPromoProvider = crossPromoProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  // Each call requests values from all five Providers and calls the module again; nothing is
  // cached in this class, so two calls may yield two different Presenters objects.
  @Override
  public PremiumContractType4.Presenters get() {
    return providePresenters(module, billingServiceProvider.get(), openWebLinkUserCaseProvider.get(), analystProvider.get(), crossPromoProvider.get(), commonEventsPresenterProvider.get());
  }

  public static PremiumContractResolverType4_ProvidePresentersFactory create(
      PremiumContractResolverType4 module, Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider, Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new PremiumContractResolverType4_ProvidePresentersFactory(module, billingServiceProvider, openWebLinkUserCaseProvider, analystProvider, crossPromoProvider, commonEventsPresenterProvider);
  }

  // A null result from the module throws NullPointerException here; the five parameters all have
  // different types, so passing them in the wrong order fails to compile rather than misrouting a
  // dependency.
  public static PremiumContractType4.Presenters providePresenters(PremiumContractResolverType4 instance,
      BillingService billingService, OpenWebLinkUserCase openWebLinkUserCase, IAnalyst analyst,
      CrossPromo crossPromo, CommonEventsPresenter commonEventsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenters(billingService, openWebLinkUserCase, analyst, crossPromo, commonEventsPresenter));
  }
}
