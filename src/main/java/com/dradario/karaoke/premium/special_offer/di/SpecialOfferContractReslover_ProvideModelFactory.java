/*
 * Supplies the special-offer PurchaseModel. get() resolves four providers: the billing service,
 * the no-trial price use case, the trial price use case and the premium-check use case. It hands
 * them, with the module instance, to SpecialOfferContractReslover.provideModel. The static
 * provideModel wraps that call with a null check, and create builds the factory from its
 * providers. The module decides how the four inputs are combined; this factory only gathers them
 * in a fixed order.
 */
package com.dradario.karaoke.premium.special_offer.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SpecialOfferContractReslover_ProvideModelFactory implements Factory<PurchaseModel> {
  /**
   * Shared module instance; every get() calls provideModel on this same object.
   */
  private final SpecialOfferContractReslover module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

  private final Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  public SpecialOfferContractReslover_ProvideModelFactory(SpecialOfferContractReslover module,
      Provider<BillingService> billingServiceProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
    this.getNoTrialPriceUseCaseProvider = getNoTrialPriceUseCaseProvider;
    this.getTrialPriceUseCaseProvider = getTrialPriceUseCaseProvider;
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
  }

  @Override
  public PurchaseModel get() {
    // Providers are resolved left to right on each call, billing first and the premium check last.
    // A new PurchaseModel comes from the module every time unless the binding is scoped elsewhere.
    return provideModel(module, billingServiceProvider.get(), getNoTrialPriceUseCaseProvider.get(), getTrialPriceUseCaseProvider.get(), checkPremiumUseCaseProvider.get());
  }

  public static SpecialOfferContractReslover_ProvideModelFactory create(
      SpecialOfferContractReslover module, Provider<BillingService> billingServiceProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    return new SpecialOfferContractReslover_ProvideModelFactory(module, billingServiceProvider, getNoTrialPriceUseCaseProvider, getTrialPriceUseCaseProvider, checkPremiumUseCaseProvider);
  }

  public static PurchaseModel provideModel(SpecialOfferContractReslover instance,
      BillingService billingService, GetNoTrialPriceUseCase getNoTrialPriceUseCase,
      GetTrialPriceUseCase getTrialPriceUseCase, CheckPremiumUseCase checkPremiumUseCase) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, because
    // PurchaseModel is a non-nullable binding.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(billingService, getNoTrialPriceUseCase, getTrialPriceUseCase, checkPremiumUseCase));
  }
}
