/*
 * Supplies a PurchaseModel on demand by delegating to a PremiumContractResolverType5 module. get()
 * fetches a BillingService, a GetNoTrialPriceUseCase, a GetTrialPriceUseCase and a
 * CheckPremiumUseCase from their providers, in that order. It then passes them, with the module,
 * to the static provideModel, which calls module.provideModel and rejects a null result. create
 * and the constructor only store the inputs, so no dependency is resolved until get() runs.
 */
package com.dradario.karaoke.premium.type5.di;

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
public final class PremiumContractResolverType5_ProvideModelFactory
    implements Factory<PurchaseModel> {
  /**
   * Kept as a direct reference rather than a provider, so each get() reuses this one module
   * object.
   */
  private final PremiumContractResolverType5 module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

  private final Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  public PremiumContractResolverType5_ProvideModelFactory(
      PremiumContractResolverType5 module,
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

  /**
   * Each call resolves all four providers anew and builds through the module again. Whether the
   * result is shared depends on what the module and providers return, not on this factory.
   */
  @Override
  public PurchaseModel get() {
    return provideModel(
        module,
        billingServiceProvider.get(),
        getNoTrialPriceUseCaseProvider.get(),
        getTrialPriceUseCaseProvider.get(),
        checkPremiumUseCaseProvider.get());
  }

  /**
   * Stores the providers without calling any of them. This is the construction path used where a
   * Factory is needed but dependencies must stay lazy.
   */
  public static PremiumContractResolverType5_ProvideModelFactory create(
      PremiumContractResolverType5 module,
      Provider<BillingService> billingServiceProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    return new PremiumContractResolverType5_ProvideModelFactory(
        module,
        billingServiceProvider,
        getNoTrialPriceUseCaseProvider,
        getTrialPriceUseCaseProvider,
        checkPremiumUseCaseProvider);
  }

  /**
   * Argument order matches module.provideModel: billing first, then no-trial price, trial price
   * and premium check. A null PurchaseModel from the module throws a NullPointerException here.
   */
  public static PurchaseModel provideModel(
      PremiumContractResolverType5 module,
      BillingService billingService,
      GetNoTrialPriceUseCase getNoTrialPriceUseCase,
      GetTrialPriceUseCase getTrialPriceUseCase,
      CheckPremiumUseCase checkPremiumUseCase) {
    return Preconditions.checkNotNullFromProvides(
        module.provideModel(
            billingService, getNoTrialPriceUseCase, getTrialPriceUseCase, checkPremiumUseCase));
  }
}
