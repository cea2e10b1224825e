/*
 * Produces the PremiumContractType5.Presenters object, the type that
 * PremiumScreenType5_MembersInjector writes into the screen's presenters field. It passes a
 * BillingService, OpenWebLinkUserCase, IAnalyst, CrossPromo and CommonEventsPresenter to the
 * module's providePresenters. Each get call fetches one value from every provider and routes them
 * through the static providePresenters, which rejects a null result. Every call asks the module
 * again rather than reusing an earlier object.
 */
package com.dradario.karaoke.premium.type5.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.premium.type5.PremiumContractType5;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumContractResolverType5_ProvidePresentersFactory
    implements Factory<PremiumContractType5.Presenters> {
  /**
   * Module whose providePresenters builds the object; this factory adds only the provider lookups
   * and the null check.
   */
  private final PremiumContractResolverType5 module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public PremiumContractResolverType5_ProvidePresentersFactory(
      PremiumContractResolverType5 module,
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
  public PremiumContractType5.Presenters get() {
    // Providers are queried left to right in parameter order; a provider that throws stops the
    // later lookups and the module call.
    return providePresenters(
        module,
        billingServiceProvider.get(),
        openWebLinkUserCaseProvider.get(),
        analystProvider.get(),
        crossPromoProvider.get(),
        commonEventsPresenterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the module and the five providers in
   * the same order.
   */
  public static PremiumContractResolverType5_ProvidePresentersFactory create(
      PremiumContractResolverType5 module,
      Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new PremiumContractResolverType5_ProvidePresentersFactory(
        module,
        billingServiceProvider,
        openWebLinkUserCaseProvider,
        analystProvider,
        crossPromoProvider,
        commonEventsPresenterProvider);
  }

  /**
   * Usable without providers when the five dependencies are already at hand; the result is still
   * null-checked.
   */
  public static PremiumContractType5.Presenters providePresenters(
      PremiumContractResolverType5 module,
      BillingService billingService,
      OpenWebLinkUserCase openWebLinkUserCase,
      IAnalyst analyst,
      CrossPromo crossPromo,
      CommonEventsPresenter commonEventsPresenter) {
    // A null from the module raises NullPointerException here instead of ending up in a screen's
    // presenters field.
    return Preconditions.checkNotNullFromProvides(
        module.providePresenters(
            billingService, openWebLinkUserCase, analyst, crossPromo, commonEventsPresenter));
  }
}
