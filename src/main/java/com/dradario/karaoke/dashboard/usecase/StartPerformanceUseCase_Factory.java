/*
 * Builds StartPerformanceUseCase objects for Dagger from five collaborators: a permission service,
 * a content unlocker, premium and VIP-song check use cases, and dashboard analytics. The factory
 * holds one provider per collaborator. On each get() it asks every provider for a value and hands
 * all five to newInstance, which calls the use case constructor in that fixed order. No instance
 * is cached, so each call yields a separate StartPerformanceUseCase whose dependencies are
 * whatever the providers return at that time.
 */
package com.dradario.karaoke.dashboard.usecase;

import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract;
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StartPerformanceUseCase_Factory implements Factory<StartPerformanceUseCase> {
  /**
   * These five providers are set once in the constructor and never reassigned; none is read until
   * get() is called.
   */
  private final Provider<IPermissionService> permissionsProvider;

  private final Provider<BaseContentUnlockerService> unlockerServiceProvider;

  private final Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider;

  private final Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider;

  private final Provider<DashboardAnalyticsContract> dashboardAnalyticsContractProvider;

  /**
   * No argument is checked for null here, so a missing provider surfaces later as a
   * NullPointerException inside get().
   */
  public StartPerformanceUseCase_Factory(
      Provider<IPermissionService> permissionsProvider,
      Provider<BaseContentUnlockerService> unlockerServiceProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider,
      Provider<DashboardAnalyticsContract> dashboardAnalyticsContractProvider) {
    this.permissionsProvider = permissionsProvider;
    this.unlockerServiceProvider = unlockerServiceProvider;
    this.checkPremiumUseCaseProvider = checkPremiumUseCaseProvider;
    this.checkVipSongUseCaseProvider = checkVipSongUseCaseProvider;
    this.dashboardAnalyticsContractProvider = dashboardAnalyticsContractProvider;
  }

  @Override
  public StartPerformanceUseCase get() {
    // Providers are called left to right, permissions first and analytics last; an exception from
    // any of them stops the remaining lookups and no use case is built.
    return newInstance(permissionsProvider.get(), unlockerServiceProvider.get(), checkPremiumUseCaseProvider.get(), checkVipSongUseCaseProvider.get(), dashboardAnalyticsContractProvider.get());
  }

  /**
   * This gives the same result as the constructor and returns a new factory on every call rather
   * than a shared one.
   */
  public static StartPerformanceUseCase_Factory create(
      Provider<IPermissionService> permissionsProvider,
      Provider<BaseContentUnlockerService> unlockerServiceProvider,
      Provider<CheckPremiumUseCase> checkPremiumUseCaseProvider,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider,
      Provider<DashboardAnalyticsContract> dashboardAnalyticsContractProvider) {
    return new StartPerformanceUseCase_Factory(permissionsProvider, unlockerServiceProvider, checkPremiumUseCaseProvider, checkVipSongUseCaseProvider, dashboardAnalyticsContractProvider);
  }

  public static StartPerformanceUseCase newInstance(
      IPermissionService permissionService,
      BaseContentUnlockerService unlockerService,
      CheckPremiumUseCase checkPremiumUseCase,
      CheckVipSongUseCase checkVipSongUseCase,
      DashboardAnalyticsContract dashboardAnalyticsContract) {
    // Argument order must match the StartPerformanceUseCase constructor; because the five
    // parameter types all differ, a reordering is caught at compile time.
    return new StartPerformanceUseCase(permissionService, unlockerService, checkPremiumUseCase, checkVipSongUseCase, dashboardAnalyticsContract);
  }
}
