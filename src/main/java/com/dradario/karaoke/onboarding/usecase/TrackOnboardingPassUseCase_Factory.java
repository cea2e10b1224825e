/*
 * Supplies TrackOnboardingPassUseCase objects to Dagger from a billing-service provider and a
 * common-events provider. get resolves both providers, billing first, and forwards the results to
 * newInstance, the single place the constructor is called.
 */
package com.dradario.karaoke.onboarding.usecase;

import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.billing.BillingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackOnboardingPassUseCase_Factory implements Factory<TrackOnboardingPassUseCase> {
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public TrackOnboardingPassUseCase_Factory(Provider<BillingService> billingServiceProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.billingServiceProvider = billingServiceProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  @Override
  public TrackOnboardingPassUseCase get() {
    // Each call builds a new use case from whatever the two providers return at that moment. The
    // factory keeps no instance of its own.
    return newInstance(billingServiceProvider.get(), commonEventsPresenterProvider.get());
  }

  public static TrackOnboardingPassUseCase_Factory create(
      Provider<BillingService> billingServiceProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new TrackOnboardingPassUseCase_Factory(billingServiceProvider, commonEventsPresenterProvider);
  }

  // Argument order must match the use case constructor: billing service first, then the events
  // presenter. Values are passed through as given, null included.
  public static TrackOnboardingPassUseCase newInstance(BillingService billingService,
      CommonEventsPresenter commonEventsPresenter) {
    return new TrackOnboardingPassUseCase(billingService, commonEventsPresenter);
  }
}
