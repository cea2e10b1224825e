/*
 * Supplies ShowLocalTrialDialogUseCase objects by handing seven dependencies to
 * BaseServicesModule.provideAutostartLocalTrialUseCase. The constructor and create() only store
 * the module and the seven providers. get() pulls one instance from each provider and passes them
 * by position to the static helper, which forwards them to the module and rejects a null result.
 * Because the arguments are positional, the order must stay the same in the constructor, create(),
 * get() and the helper. All seven currently have distinct types, so a swap fails to compile, but
 * adding a second parameter of an already used type would remove that protection.
 */
package com.dradario.karaoke.base.di;

import android.content.Context;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase;
import com.dradario.karaoke.services.AppPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory implements Factory<ShowLocalTrialDialogUseCase> {
  private final BaseServicesModule module;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<AppPreferencesService> appPreferencesProvider;

  private final Provider<LocalTrialPreferenceService> localTrialPreferencesProvider;

  private final Provider<IPermissionService> permissionsProvider;

  private final Provider<LocalTrialAnalyticsContract> localTrialAnalyticsProvider;

  private final Provider<BillingService> billingServiceProvider;

  // Context comes through its own provider like every other dependency, so which Context instance
  // reaches the use case is decided by the binding that supplies this provider.
  private final Provider<Context> contextProvider;

  public BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory(BaseServicesModule module,
      Provider<ConfigHelper> configHelperProvider,
      Provider<AppPreferencesService> appPreferencesProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferencesProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<LocalTrialAnalyticsContract> localTrialAnalyticsProvider,
      Provider<BillingService> billingServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.localTrialPreferencesProvider = localTrialPreferencesProvider;
    this.permissionsProvider = permissionsProvider;
    this.localTrialAnalyticsProvider = localTrialAnalyticsProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShowLocalTrialDialogUseCase get() {
    // The providers are called left to right in argument order, so if one of them throws, the
    // later ones are never asked and no use case is built.
    return provideAutostartLocalTrialUseCase(module, configHelperProvider.get(), appPreferencesProvider.get(), localTrialPreferencesProvider.get(), permissionsProvider.get(), localTrialAnalyticsProvider.get(), billingServiceProvider.get(), contextProvider.get());
  }

  public static BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory create(
      BaseServicesModule module, Provider<ConfigHelper> configHelperProvider,
      Provider<AppPreferencesService> appPreferencesProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferencesProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<LocalTrialAnalyticsContract> localTrialAnalyticsProvider,
      Provider<BillingService> billingServiceProvider, Provider<Context> contextProvider) {
    // Only stores the arguments; no dependency is resolved until get() is called.
    return new BaseServicesModule_ProvideAutostartLocalTrialUseCaseFactory(module, configHelperProvider, appPreferencesProvider, localTrialPreferencesProvider, permissionsProvider, localTrialAnalyticsProvider, billingServiceProvider, contextProvider);
  }

  public static ShowLocalTrialDialogUseCase provideAutostartLocalTrialUseCase(
      BaseServicesModule instance, ConfigHelper configHelper,
      AppPreferencesService appPreferencesService,
      LocalTrialPreferenceService localTrialPreferenceService,
      IPermissionService permissionService,
      LocalTrialAnalyticsContract localTrialAnalyticsContract, BillingService billingService,
      Context context) {
    // The static form lets a caller build the use case from ready instances without providers; a
    // null return from the module becomes a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideAutostartLocalTrialUseCase(configHelper, appPreferencesService, localTrialPreferenceService, permissionService, localTrialAnalyticsContract, billingService, context));
  }
}
