/*
 * Builds LoadHasActiveMultiSubscriptionUseCase objects from an IsMultiSubscriptionEnabledUseCase
 * and a MultisubscriptionManager. Both providers are stored at construction and queried only in
 * get(), so each new use case receives whatever instances those providers give out at that moment.
 * newInstance calls the use case constructor directly, which gives a way to build one from ready
 * instances.
 */
package com.dradario.karaoke.billing.usecase;

import com.dradario.multisubscription.MultisubscriptionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadHasActiveMultiSubscriptionUseCase_Factory implements Factory<LoadHasActiveMultiSubscriptionUseCase> {
  // Asked first in get(), so the enabled-check use case is resolved before the manager; if it
  // throws, the manager provider is never called.
  private final Provider<IsMultiSubscriptionEnabledUseCase> isMultisubscriptionEnabledUseCaseProvider;

  private final Provider<MultisubscriptionManager> multisubscriptionManagerProvider;

  public LoadHasActiveMultiSubscriptionUseCase_Factory(
      Provider<IsMultiSubscriptionEnabledUseCase> isMultisubscriptionEnabledUseCaseProvider,
      Provider<MultisubscriptionManager> multisubscriptionManagerProvider) {
    this.isMultisubscriptionEnabledUseCaseProvider = isMultisubscriptionEnabledUseCaseProvider;
    this.multisubscriptionManagerProvider = multisubscriptionManagerProvider;
  }

  @Override
  public LoadHasActiveMultiSubscriptionUseCase get() {
    return newInstance(isMultisubscriptionEnabledUseCaseProvider.get(), multisubscriptionManagerProvider.get());
  }

  public static LoadHasActiveMultiSubscriptionUseCase_Factory create(
      Provider<IsMultiSubscriptionEnabledUseCase> isMultisubscriptionEnabledUseCaseProvider,
      Provider<MultisubscriptionManager> multisubscriptionManagerProvider) {
    return new LoadHasActiveMultiSubscriptionUseCase_Factory(isMultisubscriptionEnabledUseCaseProvider, multisubscriptionManagerProvider);
  }

  public static LoadHasActiveMultiSubscriptionUseCase newInstance(
      IsMultiSubscriptionEnabledUseCase isMultisubscriptionEnabledUseCase,
      MultisubscriptionManager multisubscriptionManager) {
    // The two arguments go to the constructor in the same order they arrive, with no null check
    // made here.
    return new LoadHasActiveMultiSubscriptionUseCase(isMultisubscriptionEnabledUseCase, multisubscriptionManager);
  }
}
