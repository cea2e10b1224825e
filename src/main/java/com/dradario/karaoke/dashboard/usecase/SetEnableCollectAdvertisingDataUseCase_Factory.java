/*
 * Builds SetEnableCollectAdvertisingDataUseCase objects from an Android Context. get() takes a
 * Context from the stored provider and passes it to newInstance, which invokes the constructor.
 */
package com.dradario.karaoke.dashboard.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetEnableCollectAdvertisingDataUseCase_Factory implements Factory<SetEnableCollectAdvertisingDataUseCase> {
  private final Provider<Context> contextProvider;

  public SetEnableCollectAdvertisingDataUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SetEnableCollectAdvertisingDataUseCase get() {
    // The Context is fetched at each call rather than kept in a field, so each use case receives
    // whatever Context the provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static SetEnableCollectAdvertisingDataUseCase_Factory create(Provider<Context> contextProvider) {
    return new SetEnableCollectAdvertisingDataUseCase_Factory(contextProvider);
  }

  /**
   * This bypasses the provider entirely, for callers that already hold a Context.
   */
  public static SetEnableCollectAdvertisingDataUseCase newInstance(Context context) {
    return new SetEnableCollectAdvertisingDataUseCase(context);
  }
}
