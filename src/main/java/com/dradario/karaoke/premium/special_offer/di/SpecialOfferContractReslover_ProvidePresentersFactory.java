/*
 * Supplies SpecialOfferContract.Presenters for the special-offer screen. Each get() resolves five
 * collaborators: billing service, web-link opener, analyst, cross-promo and common events
 * presenter. It forwards them with the module to SpecialOfferContractReslover.providePresenters.
 * SpecialOfferScreen_MembersInjector then stores the result in the screen's presenters field.
 */
package com.dradario.karaoke.premium.special_offer.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.premium.special_offer.SpecialOfferContract;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SpecialOfferContractReslover_ProvidePresentersFactory implements Factory<SpecialOfferContract.Presenters> {
  /**
   * Module instance that owns providePresenters; the same object is used on every call.
   */
  private final SpecialOfferContractReslover module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public SpecialOfferContractReslover_ProvidePresentersFactory(
      SpecialOfferContractReslover module, Provider<BillingService> billingServiceProvider,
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
  public SpecialOfferContract.Presenters get() {
    // The five providers are asked in argument order on every call. An exception from any of them
    // stops the presenters from being built.
    return providePresenters(module, billingServiceProvider.get(), openWebLinkUserCaseProvider.get(), analystProvider.get(), crossPromoProvider.get(), commonEventsPresenterProvider.get());
  }

  public static SpecialOfferContractReslover_ProvidePresentersFactory create(
      SpecialOfferContractReslover module, Provider<BillingService> billingServiceProvider,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<IAnalyst> analystProvider, Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new SpecialOfferContractReslover_ProvidePresentersFactory(module, billingServiceProvider, openWebLinkUserCaseProvider, analystProvider, crossPromoProvider, commonEventsPresenterProvider);
  }

  public static SpecialOfferContract.Presenters providePresenters(
      SpecialOfferContractReslover instance, BillingService billingService,
      OpenWebLinkUserCase openWebLinkUserCase, IAnalyst analyst, CrossPromo crossPromo,
      CommonEventsPresenter commonEventsPresenter) {
    // A null result from the module throws a NullPointerException here, so the screen's presenters
    // field never receives null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePresenters(billingService, openWebLinkUserCase, analyst, crossPromo, commonEventsPresenter));
  }
}
