/*
 * Supplies GetGameStarsRangeUseCase instances to Dagger. Each get() call asks the held provider
 * for a ConfigHelper and passes it to newInstance, so every call builds a new use case object.
 */
package com.dradario.karaoke.game.voice.usecase;

import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetGameStarsRangeUseCase_Factory implements Factory<GetGameStarsRangeUseCase> {
  private final Provider<ConfigHelper> configHelperProvider;

  public GetGameStarsRangeUseCase_Factory(Provider<ConfigHelper> configHelperProvider) {
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public GetGameStarsRangeUseCase get() {
    return newInstance(configHelperProvider.get());
  }

  public static GetGameStarsRangeUseCase_Factory create(
      Provider<ConfigHelper> configHelperProvider) {
    return new GetGameStarsRangeUseCase_Factory(configHelperProvider);
  }

  /**
   * Static path that builds the use case from an already resolved ConfigHelper; get() goes through
   * it too.
   */
  public static GetGameStarsRangeUseCase newInstance(ConfigHelper configHelper) {
    return new GetGameStarsRangeUseCase(configHelper);
  }
}
