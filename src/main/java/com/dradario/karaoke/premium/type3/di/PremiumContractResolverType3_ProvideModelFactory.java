/*
 * Builds a PurchaseModel for injection. The constructor or create stores one
 * PremiumContractResolverType3 module and four providers. Each get call pulls a fresh value from
 * every provider and sends them through the static provideModel, which asks the module to build
 * the model and rejects a null result. The factory keeps no result between calls, so every get
 * invokes the module again.
 */
package com.dradario.karaoke.premium.type3.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PurchaseModel by calling PremiumContractResolverType3.provideModel with four
 * dependencies taken from providers.
 */
@DaggerGenerated
public final class PremiumContractResolverType3_ProvideModelFactory
    implements Factory<PurchaseModel> {
  /**
   * Module whose provideModel does the actual construction; it is final, so one factory always
   * delegates to the same module instance.
   */
  private final PremiumContractResolverType3 module;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

  private final Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  public PremiumContractResolverType3_ProvideModelFactory(
      PremiumContractResolverType3 module,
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
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // billing first and CheckPremiumUseCase last. If one throws, the later providers are not
    // queried and the module is never called.
    return provideModel(module, billingServiceProvider.get(), getNoTrialPriceUseCaseProvider.get(), getTrialPriceUseCaseProvider.get(), checkPremiumUseCaseProvider.get());
  }

  public static PremiumContractResolverType3_ProvideModelFactory create(
      PremiumContractResolverType3 module,
      Provider<BillingService> billingServiceProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    // Static entry point equivalent to the constructor; the module and providers must be passed in
    // the same order.
    return new PremiumContractResolverType3_ProvideModelFactory(
        module,
        billingServiceProvider,
        getNoTrialPriceUseCaseProvider,
        getTrialPriceUseCaseProvider,
        checkPremiumUseCaseProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, skipping the providers while keeping the
   * null check on the result.
   */
  public static PurchaseModel provideModel(
      PremiumContractResolverType3 instance,
      BillingService billingService,
      GetNoTrialPriceUseCase getNoTrialPriceUseCase,
      GetTrialPriceUseCase getTrialPriceUseCase,
      CheckPremiumUseCase checkPremiumUseCase) {
    // A null from the module raises NullPointerException here, so get never hands out a null
    // PurchaseModel.
    return Preconditions.checkNotNullFromProvides(
        instance.provideModel(billingService, getNoTrialPriceUseCase, getTrialPriceUseCase, checkPremiumUseCase));
  }
}
