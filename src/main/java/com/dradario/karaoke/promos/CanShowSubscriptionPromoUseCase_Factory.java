/*
 * Builds CanShowSubscriptionPromoUseCase for Dagger from an ApplicationStartPreferencesService.
 * The factory keeps a provider rather than the service itself. Each get() asks that provider for a
 * service and passes it to newInstance(), so whether one service is reused across use cases
 * depends on how the provider is bound.
 */
package com.dradario.karaoke.promos;

import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CanShowSubscriptionPromoUseCase_Factory implements Factory<CanShowSubscriptionPromoUseCase> {
  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  public CanShowSubscriptionPromoUseCase_Factory(
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
  }

  @Override
  public CanShowSubscriptionPromoUseCase get() {
    // The provider is queried on every call, not once in the constructor.
    return newInstance(applicationStartPreferencesServiceProvider.get());
  }

  public static CanShowSubscriptionPromoUseCase_Factory create(
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider) {
    return new CanShowSubscriptionPromoUseCase_Factory(applicationStartPreferencesServiceProvider);
  }

  /**
   * Lets callers that already hold a service build the use case without any provider.
   */
  public static CanShowSubscriptionPromoUseCase newInstance(
      ApplicationStartPreferencesService applicationStartPreferencesService) {
    return new CanShowSubscriptionPromoUseCase(applicationStartPreferencesService);
  }
}
