/*
 * Builds OfflineScreenContract.ViewModel by passing an exit dialog data use case, a network
 * accessibility service and an offline router to
 * OfflineContractResolver.provideOfflineScreenViewModel. The factory holds the module and one
 * provider per dependency, and it resolves all three on every get call. The static
 * provideOfflineScreenViewModel is the single place that calls the module, so both the instance
 * path and direct callers share its null check.
 */
package com.dradario.karaoke.dashboard.offline.di;

import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.dashboard.di.OfflineRouter;
import com.dradario.karaoke.dashboard.offline.OfflineScreenContract;
import com.dradario.karaoke.services.NetworkAccessibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineContractResolver_ProvideOfflineScreenViewModelFactory implements Factory<OfflineScreenContract.ViewModel> {
  private final OfflineContractResolver module;

  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  private final Provider<OfflineRouter> offlineRouterProvider;

  public OfflineContractResolver_ProvideOfflineScreenViewModelFactory(
      OfflineContractResolver module,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider,
      Provider<OfflineRouter> offlineRouterProvider) {
    this.module = module;
    this.getExitDialogDataUseCaseProvider = getExitDialogDataUseCaseProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
    this.offlineRouterProvider = offlineRouterProvider;
  }

  /**
   * Each call asks all three providers again, in the order use case, network service, router, and
   * then builds through the module, so this object keeps no view model between calls.
   */
  @Override
  public OfflineScreenContract.ViewModel get() {
    return provideOfflineScreenViewModel(
        module, getExitDialogDataUseCaseProvider.get(), networkAccessibilityServiceProvider.get(), offlineRouterProvider.get());
  }

  public static OfflineContractResolver_ProvideOfflineScreenViewModelFactory create(
      OfflineContractResolver module,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider,
      Provider<OfflineRouter> offlineRouterProvider) {
    return new OfflineContractResolver_ProvideOfflineScreenViewModelFactory(module, getExitDialogDataUseCaseProvider, networkAccessibilityServiceProvider, offlineRouterProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the view model without providers, for
   * example in a test.
   */
  public static OfflineScreenContract.ViewModel provideOfflineScreenViewModel(
      OfflineContractResolver instance, GetExitDialogDataUseCase getExitDialogDataUseCase,
      NetworkAccessibilityService networkAccessibilityService, OfflineRouter offlineRouter) {
    // A null return from the module becomes a NullPointerException here via
    // checkNotNullFromProvides, so no null view model reaches the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineScreenViewModel(getExitDialogDataUseCase, networkAccessibilityService, offlineRouter));
  }
}
