/*
 * Builds the GrantTrialUseCase by passing a LocalTrialPreferenceService and a
 * CheckLocalTrialUseCase to DashboardServices.provideGrantTrialUseCase. Both are held as Providers
 * and resolved only in get, the preference service first and the check use case second. A failure
 * while resolving the first stops the second from being requested. The static helper makes the
 * module call and turns a null result into a NullPointerException, so consumers never receive a
 * missing use case.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.GrantTrialUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideGrantTrialUseCaseFactory implements Factory<GrantTrialUseCase> {
  private final DashboardServices module;

  /**
   * Stored unresolved; the factory calls it only inside get.
   */
  private final Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

  /**
   * Fetched on every get, so each GrantTrialUseCase receives whatever instance this Provider
   * yields at that time.
   */
  private final Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider;

  public DashboardServices_ProvideGrantTrialUseCaseFactory(DashboardServices module,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider,
      Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider) {
    this.module = module;
    this.localTrialPreferenceServiceProvider = localTrialPreferenceServiceProvider;
    this.checkLocalTrialUseCaseProvider = checkLocalTrialUseCaseProvider;
  }

  @Override
  public GrantTrialUseCase get() {
    return provideGrantTrialUseCase(module, localTrialPreferenceServiceProvider.get(), checkLocalTrialUseCaseProvider.get());
  }

  public static DashboardServices_ProvideGrantTrialUseCaseFactory create(DashboardServices module,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider,
      Provider<CheckLocalTrialUseCase> checkLocalTrialUseCaseProvider) {
    return new DashboardServices_ProvideGrantTrialUseCaseFactory(module, localTrialPreferenceServiceProvider, checkLocalTrialUseCaseProvider);
  }

  public static GrantTrialUseCase provideGrantTrialUseCase(DashboardServices instance,
      LocalTrialPreferenceService localTrialPreferenceService,
      CheckLocalTrialUseCase checkLocalTrialUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideGrantTrialUseCase(localTrialPreferenceService, checkLocalTrialUseCase));
  }
}
