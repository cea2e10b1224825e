/*
 * Builds the PurchaseModel binding. get() resolves the billing service and the no-trial price,
 * trial price and premium-check use cases, then passes them to the module's provideModel. The
 * static provideModel turns a null result into a NullPointerException, while create() and the
 * constructor only keep references.
 */
package com.dradario.karaoke.premium.type1.di;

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
public final class PremiumContractResolver_ProvideModelFactory implements Factory<PurchaseModel> {
  /**
   * Module whose provideModel constructs the PurchaseModel from the four resolved dependencies.
   */
  private final PremiumContractResolver module;

  private final Provider<BillingService> billingServiceProvider;

  /**
   * The two price use cases have distinct types, so mixing up their order is a compile error
   * rather than a silent swap.
   */
  private final Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

  private final Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  public PremiumContractResolver_ProvideModelFactory(PremiumContractResolver module,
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
    // All four providers are asked on every call, in parameter order, so nothing here reuses an
    // earlier PurchaseModel.
    return provideModel(module, billingServiceProvider.get(), getNoTrialPriceUseCaseProvider.get(), getTrialPriceUseCaseProvider.get(), checkPremiumUseCaseProvider.get());
  }

  public static PremiumContractResolver_ProvideModelFactory create(
      PremiumContractResolver module, Provider<BillingService> billingServiceProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    return new PremiumContractResolver_ProvideModelFactory(module, billingServiceProvider, getNoTrialPriceUseCaseProvider, getTrialPriceUseCaseProvider, checkPremiumUseCaseProvider);
  }

  public static PurchaseModel provideModel(PremiumContractResolver instace,
      BillingService billingService, GetNoTrialPriceUseCase getNoTrialPriceUseCase,
      GetTrialPriceUseCase getTrialPriceUseCase, CheckPremiumUseCase checkPremiumUseCase) {
    // checkNotNullFromProvides fails fast with a NullPointerException when the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instace.provideModel(billingService, getNoTrialPriceUseCase, getTrialPriceUseCase, checkPremiumUseCase));
  }
}
