/*
 * Supplies GetGameValueConfigUseCase by passing a ConfigHelper and a RoundsKeeper to
 * GameCompleteContractResolver.provideGetGameValueConfigUseCase. The module and both providers are
 * captured once. Each get() call resolves the config first, then the rounds keeper, and delegates
 * through the static helper, which rejects a null result.
 */
package com.dradario.karaoke.game.di.complete;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.usecase.GetGameValueConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory implements Factory<GetGameValueConfigUseCase> {
  private final GameCompleteContractResolver module;

  /**
   * Provider of the ConfigHelper; it is resolved again on every get() call, not cached here.
   */
  private final Provider<ConfigHelper> configProvider;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  public GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory(
      GameCompleteContractResolver module, Provider<ConfigHelper> configProvider,
      Provider<RoundsKeeper> roundsKeeperProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
  }

  @Override
  public GetGameValueConfigUseCase get() {
    // The config is fetched before the rounds keeper because of left-to-right argument evaluation,
    // so if the config provider throws, the keeper is never requested.
    return provideGetGameValueConfigUseCase(module, configProvider.get(), roundsKeeperProvider.get());
  }

  public static GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory create(
      GameCompleteContractResolver module, Provider<ConfigHelper> configProvider,
      Provider<RoundsKeeper> roundsKeeperProvider) {
    return new GameCompleteContractResolver_ProvideGetGameValueConfigUseCaseFactory(module, configProvider, roundsKeeperProvider);
  }

  public static GetGameValueConfigUseCase provideGetGameValueConfigUseCase(
      GameCompleteContractResolver instance, ConfigHelper config, RoundsKeeper roundsKeeper) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetGameValueConfigUseCase(config, roundsKeeper));
  }
}
