/*
 * Creates CheckLocalTrialUseCase through constructor injection. It holds one provider for each of
 * the six constructor arguments: context, config helper, app preferences, permissions, billing and
 * local-trial preferences. On each get() it resolves all six and passes them straight to
 * newInstance. No module instance is involved, so the constructor itself defines the binding. The
 * static create and newInstance methods let other generated code build the factory or the use case
 * directly.
 */
package com.dradario.karaoke.premium.localtrial.usecase;

import android.content.Context;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.services.AppPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckLocalTrialUseCase_Factory implements Factory<CheckLocalTrialUseCase> {
  /**
   * The provider fields are kept in the same order as the constructor parameters of
   * CheckLocalTrialUseCase; get() relies on that order when it calls newInstance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<AppPreferencesService> appPreferencesProvider;

  private final Provider<IPermissionService> permissionsProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

  public CheckLocalTrialUseCase_Factory(Provider<Context> contextProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<AppPreferencesService> appPreferencesProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider) {
    this.contextProvider = contextProvider;
    this.configHelperProvider = configHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.permissionsProvider = permissionsProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.localTrialPreferenceServiceProvider = localTrialPreferenceServiceProvider;
  }

  @Override
  public CheckLocalTrialUseCase get() {
    // All six providers are resolved on every call, left to right, before the constructor runs. If
    // any provider throws, no use case is built.
    return newInstance(contextProvider.get(), configHelperProvider.get(), appPreferencesProvider.get(), permissionsProvider.get(), billingServiceProvider.get(), localTrialPreferenceServiceProvider.get());
  }

  public static CheckLocalTrialUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<AppPreferencesService> appPreferencesProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider) {
    return new CheckLocalTrialUseCase_Factory(contextProvider, configHelperProvider, appPreferencesProvider, permissionsProvider, billingServiceProvider, localTrialPreferenceServiceProvider);
  }

  /**
   * Parameter order must match the CheckLocalTrialUseCase constructor exactly, because arguments
   * are passed by position. Several are interface or service types, so a swap between two
   * parameters of different types would not compile, but the order still has to track the
   * constructor.
   */
  public static CheckLocalTrialUseCase newInstance(Context context, ConfigHelper configHelper,
      AppPreferencesService appPreferencesService, IPermissionService permissionService,
      BillingService billingService,
      LocalTrialPreferenceService localTrialPreferenceService) {
    return new CheckLocalTrialUseCase(context, configHelper, appPreferencesService, permissionService, billingService, localTrialPreferenceService);
  }
}
