/*
 * Builds KaraokePurchaseModel objects for Dagger from four dependencies: a BillingService and the
 * use cases for the trial price, the no-trial price and the premium check. The factory holds one
 * provider for each. get resolves all four and passes them to newInstance, which calls the model's
 * constructor in that same argument order. create is a static way to build the factory, and
 * newInstance can be used directly when the dependencies are already resolved. Nothing is cached,
 * so each get produces a new model.
 */
package com.dradario.karaoke.premium;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase;
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class KaraokePurchaseModel_Factory implements Factory<KaraokePurchaseModel> {
  /**
   * One provider per constructor parameter; none is resolved until get runs.
   */
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider;

  private final Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  public KaraokePurchaseModel_Factory(Provider<BillingService> billingServiceProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.getTrialPriceUseCaseProvider = getTrialPriceUseCaseProvider;
    this.getNoTrialPriceUseCaseProvider = getNoTrialPriceUseCaseProvider;
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
  }

  @Override
  public KaraokePurchaseModel get() {
    // Arguments are evaluated left to right, so the billing service provider is queried first and
    // the premium-check provider last.
    return newInstance(billingServiceProvider.get(), getTrialPriceUseCaseProvider.get(), getNoTrialPriceUseCaseProvider.get(), checkPremiumUseCaseProvider.get());
  }

  public static KaraokePurchaseModel_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<GetTrialPriceUseCase> getTrialPriceUseCaseProvider,
      Provider<GetNoTrialPriceUseCase> getNoTrialPriceUseCaseProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider) {
    return new KaraokePurchaseModel_Factory(billingServiceProvider, getTrialPriceUseCaseProvider, getNoTrialPriceUseCaseProvider, checkPremiumUseCaseProvider);
  }

  public static KaraokePurchaseModel newInstance(BillingService billingService,
      GetTrialPriceUseCase getTrialPriceUseCase, GetNoTrialPriceUseCase getNoTrialPriceUseCase,
      CheckPremiumUseCase checkPremiumUseCase) {
    return new KaraokePurchaseModel(billingService, getTrialPriceUseCase, getNoTrialPriceUseCase, checkPremiumUseCase);
  }
}
