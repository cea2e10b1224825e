/*
 * Hands out the ReplayService built by the module's provideAudioReplayService. That method takes
 * no dependencies, so the factory stores only the module and calls it on every get().
 */
package com.dradario.karaoke.performance.di;

import com.dradario.karaoke.services.replay.ReplayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings("all")
public final class PerformanceServices_ProvideAudioReplayServiceFactory implements Factory<ReplayService> {
  private final PerformanceServices module;

  public PerformanceServices_ProvideAudioReplayServiceFactory(PerformanceServices module) {
    this.module = module;
  }

  @Override
  public ReplayService get() {
    // No caching at this level; each call reaches the module again.
    return provideAudioReplayService(module);
  }

  public static PerformanceServices_ProvideAudioReplayServiceFactory create(PerformanceServices module) {
    return new PerformanceServices_ProvideAudioReplayServiceFactory(module);
  }

  public static ReplayService provideAudioReplayService(PerformanceServices instance) {
    // A null from the module becomes a NullPointerException here instead of a null ReplayService
    // being injected into its dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioReplayService());
  }
}
