/*
 * Supplies CheckPremiumUseCase objects built from a BillingService and a
 * ShowLocalTrialDialogUseCase. The constructor and create only keep the two providers. get()
 * resolves both and forwards them through newInstance to the use case's constructor, so every call
 * yields a new CheckPremiumUseCase.
 */
package com.dradario.karaoke.premium.usecase;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPremiumUseCase_Factory implements Factory<CheckPremiumUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ShowLocalTrialDialogUseCase> localTrialUseCaseProvider;

  public CheckPremiumUseCase_Factory(Provider<BillingService> billingServiceProvider,
      Provider<ShowLocalTrialDialogUseCase> localTrialUseCaseProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.localTrialUseCaseProvider = localTrialUseCaseProvider;
  }

  // Both providers are asked on each call, billing first and the local-trial use case second. The
  // results go straight to newInstance without null checks, and if the first provider throws, the
  // second is never asked.
  @Override
  public CheckPremiumUseCase get() {
    return newInstance(billingServiceProvider.get(), localTrialUseCaseProvider.get());
  }

  public static CheckPremiumUseCase_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<ShowLocalTrialDialogUseCase> localTrialUseCaseProvider) {
    return new CheckPremiumUseCase_Factory(billingServiceProvider, localTrialUseCaseProvider);
  }

  public static CheckPremiumUseCase newInstance(BillingService billingService,
      ShowLocalTrialDialogUseCase localTrialUseCase) {
    return new CheckPremiumUseCase(billingService, localTrialUseCase);
  }
}
