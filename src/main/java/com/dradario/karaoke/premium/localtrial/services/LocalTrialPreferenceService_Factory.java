/*
 * Builds LocalTrialPreferenceService through its constructor. get() reads a Context from the
 * provider and passes it to newInstance, which calls new on every use.
 */
package com.dradario.karaoke.premium.localtrial.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalTrialPreferenceService_Factory implements Factory<LocalTrialPreferenceService> {
  private final Provider<Context> contextProvider;

  public LocalTrialPreferenceService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalTrialPreferenceService get() {
    return newInstance(contextProvider.get());
  }

  public static LocalTrialPreferenceService_Factory create(Provider<Context> contextProvider) {
    return new LocalTrialPreferenceService_Factory(contextProvider);
  }

  public static LocalTrialPreferenceService newInstance(Context context) {
    // Nothing here caches the result, so each call yields a separate service object.
    return new LocalTrialPreferenceService(context);
  }
}
