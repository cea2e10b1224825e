/*
 * Builds the PurchaseModel binding for the type4 premium flow: get() resolves billing, the trial
 * and no-trial price use cases and the premium check use case from their Providers, then hands
 * them to PremiumContractResolverType4.provideModel(). The static provideModel adds a not-null
 * check around the module's result, and create wires this factory with the module and its four
 * Providers.
 */
package com.dradario.karaoke.premium.type4.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumContractResolverType4_ProvideModelFactory implements Factory<PurchaseModel> {
  private final PremiumContractResolverType4 module;

  // Held as a Provider so the billing service is only resolved when get() runs, not when this
  // factory is built.
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

  private final Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  public PremiumContractResolverType4_ProvideModelFactory(PremiumContractResolverType4 module,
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

  // All four dependencies are requested on every call, in parameter order, and no PurchaseModel is
  // cached here, so repeated get() calls invoke the module's provideModel again each time.
  @Override
  public PurchaseModel get() {
    return provideModel(module, billingServiceProvider.get(), getNoTrialPriceUseCaseProvider.get(), getTrialPriceUseCaseProvider.get(), checkPremiumUseCaseProvider.get());
  }

  public static PremiumContractResolverType4_ProvideModelFactory create(
      PremiumContractResolverType4 module, Provider<BillingService> billingServiceProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    return new PremiumContractResolverType4_ProvideModelFactory(module, billingServiceProvider, getNoTrialPriceUseCaseProvider, getTrialPriceUseCaseProvider, checkPremiumUseCaseProvider);
  }

  // Also callable directly with ready-made arguments; a null from the module throws
  // NullPointerException rather than being returned, so callers can rely on a non-null
  // PurchaseModel.
  public static PurchaseModel provideModel(PremiumContractResolverType4 instance,
      BillingService billingService, GetNoTrialPriceUseCase getNoTrialPriceUseCase,
      GetTrialPriceUseCase getTrialPriceUseCase, CheckPremiumUseCase checkPremiumUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(billingService, getNoTrialPriceUseCase, getTrialPriceUseCase, checkPremiumUseCase));
  }
}
