/*
 * Builds IsMultiSubscriptionEnabledUseCase objects from a ConfigHelper. The factory stores only
 * the provider; get() fetches the ConfigHelper at call time and passes it to newInstance, which
 * calls the constructor directly, so every get() yields a new use case while the ConfigHelper may
 * be shared, depending on its provider's scope.
 */
package com.dradario.karaoke.billing.usecase;

import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsMultiSubscriptionEnabledUseCase_Factory implements Factory<IsMultiSubscriptionEnabledUseCase> {
  private final Provider<ConfigHelper> configHelperProvider;

  public IsMultiSubscriptionEnabledUseCase_Factory(Provider<ConfigHelper> configHelperProvider) {
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public IsMultiSubscriptionEnabledUseCase get() {
    return newInstance(configHelperProvider.get());
  }

  public static IsMultiSubscriptionEnabledUseCase_Factory create(
      Provider<ConfigHelper> configHelperProvider) {
    return new IsMultiSubscriptionEnabledUseCase_Factory(configHelperProvider);
  }

  public static IsMultiSubscriptionEnabledUseCase newInstance(ConfigHelper configHelper) {
    return new IsMultiSubscriptionEnabledUseCase(configHelper);
  }
}
