/*
 * Supplies RoundsKeeper through AppServices.provideChorusRoundsKeeper, which takes no arguments.
 * Each get() calls the module again and keeps nothing, and a null result is rejected with a
 * NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.game.chorus.RoundsKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppServices_ProvideChorusRoundsKeeperFactory
  implements Factory<RoundsKeeper> {
  private final AppServices module;

  public AppServices_ProvideChorusRoundsKeeperFactory(AppServices module) {
    this.module = module;
  }

  @Override
  public RoundsKeeper get() {
    // The module instance is the only state this factory needs.
    return provideChorusRoundsKeeper(module);
  }

  public static AppServices_ProvideChorusRoundsKeeperFactory create(AppServices module) {
    return new AppServices_ProvideChorusRoundsKeeperFactory(module);
  }

  public static RoundsKeeper provideChorusRoundsKeeper(AppServices instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideChorusRoundsKeeper());
  }
}
