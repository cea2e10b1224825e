/*
 * Provides a HeadphonesService by passing a Context to the module's provideAudioService and
 * checking the result for null. The Context comes from the injected provider on each get().
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.karaoke.services.HeadphonesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideAudioServiceFactory implements Factory<HeadphonesService> {
  private final PerformanceServices module;

  /**
   * Read inside get(), not in the constructor, so the Context is resolved only when a
   * HeadphonesService is actually requested.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvideAudioServiceFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadphonesService get() {
    // The provider and the module are both called anew on every get(); the factory holds no
    // previous result.
    return provideAudioService(module, contextProvider.get());
  }

  public static PerformanceServices_ProvideAudioServiceFactory create(PerformanceServices module,
      Provider<Context> contextProvider) {
    return new PerformanceServices_ProvideAudioServiceFactory(module, contextProvider);
  }

  public static HeadphonesService provideAudioService(PerformanceServices instance, Context context) {
    // The bound type is HeadphonesService even though the module method is named
    // provideAudioService; a null return throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioService(context));
  }
}
