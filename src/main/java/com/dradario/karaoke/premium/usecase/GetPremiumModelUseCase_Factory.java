/*
 * Supplies GetPremiumModelUseCase objects that depend on a ConfigHelper, a
 * LocalTrialPreferenceService and a KaraokePurchaseModel. The constructor, reached through create,
 * stores the three providers. get() resolves them in declaration order and forwards them to
 * newInstance, which returns a new use case each time. The result is the same type
 * GetPremiumScreenUseCase_Factory consumes through its own provider.
 */
package com.dradario.karaoke.premium.usecase;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.premium.KaraokePurchaseModel;
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPremiumModelUseCase_Factory implements Factory<GetPremiumModelUseCase> {
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider;

  private final Provider<KaraokePurchaseModel> purchaseModelProvider;

  public GetPremiumModelUseCase_Factory(Provider<ConfigHelper> configHelperProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider,
      Provider<KaraokePurchaseModel> purchaseModelProvider) {
    this.configHelperProvider = configHelperProvider;
    this.localTrialPreferenceServiceProvider = localTrialPreferenceServiceProvider;
    this.purchaseModelProvider = purchaseModelProvider;
  }

  // Resolution order is config helper, local-trial preferences, then purchase model, because Java
  // evaluates arguments left to right. If one provider throws, the providers after it are never
  // asked.
  @Override
  public GetPremiumModelUseCase get() {
    return newInstance(configHelperProvider.get(), localTrialPreferenceServiceProvider.get(), purchaseModelProvider.get());
  }

  public static GetPremiumModelUseCase_Factory create(
      Provider<ConfigHelper> configHelperProvider,
      Provider<LocalTrialPreferenceService> localTrialPreferenceServiceProvider,
      Provider<KaraokePurchaseModel> purchaseModelProvider) {
    return new GetPremiumModelUseCase_Factory(configHelperProvider, localTrialPreferenceServiceProvider, purchaseModelProvider);
  }

  // The three values are passed positionally, so this parameter order must match the use case's
  // constructor.
  public static GetPremiumModelUseCase newInstance(ConfigHelper configHelper,
      LocalTrialPreferenceService localTrialPreferenceService,
      KaraokePurchaseModel purchaseModel) {
    return new GetPremiumModelUseCase(configHelper, localTrialPreferenceService, purchaseModel);
  }
}
