/*
 * Supplies the presenters bundle for the type-1 premium screen. get() resolves the billing,
 * web-link opening, analyst, cross-promo and common-events dependencies and hands them to the
 * module's providePresenters. The static providePresenters checks the result for null, and
 * create() only stores the providers.
 */
package com.dradario.karaoke.premium.type1.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.premium.type1.PremiumContractType1;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumContractResolver_ProvidePresentersFactory implements Factory<PremiumContractType1.Presenters> {
  /**
   * Module whose providePresenters assembles the presenters from the five resolved services.
   */
  private final PremiumContractResolver module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public PremiumContractResolver_ProvidePresentersFactory(PremiumContractResolver module,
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

  @Override
  public PremiumContractType1.Presenters get() {
    // Every call fetches all five dependencies again, in the order providePresenters expects, and
    // asks the module for a new result; no caching happens in this factory.
    return providePresenters(module, billingServiceProvider.get(), openWebLinkUserCaseProvider.get(), analystProvider.get(), crossPromoProvider.get(), commonEventsPresenterProvider.get());
  }

  /**
   * Arguments follow the constructor order. Each has a distinct type, so a misordered call does
   * not compile.
   */
  public static PremiumContractResolver_ProvidePresentersFactory create(
      PremiumContractResolver module, Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider, Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new PremiumContractResolver_ProvidePresentersFactory(module, billingServiceProvider, openWebLinkUserCaseProvider, analystProvider, crossPromoProvider, commonEventsPresenterProvider);
  }

  public static PremiumContractType1.Presenters providePresenters(PremiumContractResolver instace,
      BillingService billingService, OpenWebLinkUserCase openWebLinkUserCase, IAnalyst analyst,
      CrossPromo crossPromo, CommonEventsPresenter commonEventsPresenter) {
    // A null from the module is turned into a NullPointerException here, so code that receives the
    // presenters through this path never gets null.
    return Preconditions.checkNotNullFromProvides(instace.providePresenters(billingService, openWebLinkUserCase, analyst, crossPromo, commonEventsPresenter));
  }
}
