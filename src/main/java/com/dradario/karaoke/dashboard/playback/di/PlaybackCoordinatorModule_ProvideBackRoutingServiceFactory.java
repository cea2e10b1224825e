/*
 * Supplies a BackActionRouter by calling PlaybackCoordinatorModule.provideBackRoutingService,
 * which takes no dependencies, so the factory holds only the module. Every get calls the module
 * again, and a null return is rejected with NullPointerException.
 */
package com.dradario.karaoke.dashboard.playback.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory implements Factory<BackActionRouter> {
  private final PlaybackCoordinatorModule module;

  public PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory(
      PlaybackCoordinatorModule module) {
    this.module = module;
  }

  /**
   * Has no providers to resolve, so the result depends only on what the module method returns on
   * each call.
   */
  @Override
  public BackActionRouter get() {
    return provideBackRoutingService(module);
  }

  public static PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory create(
      PlaybackCoordinatorModule module) {
    return new PlaybackCoordinatorModule_ProvideBackRoutingServiceFactory(module);
  }

  public static BackActionRouter provideBackRoutingService(PlaybackCoordinatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackRoutingService());
  }
}
