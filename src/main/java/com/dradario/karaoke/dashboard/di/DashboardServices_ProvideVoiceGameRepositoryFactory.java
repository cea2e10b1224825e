/*
 * Supplies the SongsRepository binding by calling the module's provideVoiceGameRepository, which
 * takes no inputs; get() and the static helper share that null-checked path.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.game.voice.repository.SongsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DashboardServices_ProvideVoiceGameRepositoryFactory implements Factory<SongsRepository> {
  private final DashboardServices module;

  public DashboardServices_ProvideVoiceGameRepositoryFactory(DashboardServices module) {
    this.module = module;
  }

  @Override
  public SongsRepository get() {
    // Each call reaches the module again; this factory keeps no repository instance of its own.
    return provideVoiceGameRepository(module);
  }

  public static DashboardServices_ProvideVoiceGameRepositoryFactory create(DashboardServices module) {
    return new DashboardServices_ProvideVoiceGameRepositoryFactory(module);
  }

  public static SongsRepository provideVoiceGameRepository(DashboardServices instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVoiceGameRepository());
  }
}
