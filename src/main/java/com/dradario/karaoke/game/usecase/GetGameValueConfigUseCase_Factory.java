/*
 * Builds GetGameValueConfigUseCase from an RxJava Observable of GameCompleteScreenFeature and a
 * RoundsKeeper. get() fetches both from providers on every call, and newInstance takes them as
 * given.
 */
package com.dradario.karaoke.game.usecase;

import com.dradario.karaoke.features.GameCompleteScreenFeature;
import com.dradario.karaoke.game.chorus.RoundsKeeper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

@DaggerGenerated
public final class GetGameValueConfigUseCase_Factory implements Factory<GetGameValueConfigUseCase> {
  /**
   * The provider yields the Observable itself, not a GameCompleteScreenFeature value. Nothing here
   * subscribes to it, so no feature is read when the use case is built.
   */
  private final Provider<Observable<GameCompleteScreenFeature>> gameCompleteScreenFeatureObsProvider;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  public GetGameValueConfigUseCase_Factory(
      Provider<Observable<GameCompleteScreenFeature>> gameCompleteScreenFeatureObsProvider, 
      Provider<RoundsKeeper> roundsKeeperProvider) {  
    this.gameCompleteScreenFeatureObsProvider = gameCompleteScreenFeatureObsProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
  }

  @Override
  public GetGameValueConfigUseCase get() {  
    return new GetGameValueConfigUseCase(gameCompleteScreenFeatureObsProvider.get(), roundsKeeperProvider.get());
  }

  public static GetGameValueConfigUseCase_Factory create(
      Provider<Observable<GameCompleteScreenFeature>> gameCompleteScreenFeatureObsProvider, 
      Provider<RoundsKeeper> roundsKeeperProvider) {  
    return new GetGameValueConfigUseCase_Factory(gameCompleteScreenFeatureObsProvider, roundsKeeperProvider);
  }

  /** Proxies {@link GetGameValueConfigUseCase#GetGameValueConfigUseCase(Observable, RoundsKeeper)}. */
  public static GetGameValueConfigUseCase newInstance(
      Observable<GameCompleteScreenFeature> obs,
      RoundsKeeper rk) {  
    return new GetGameValueConfigUseCase(obs, rk);
  }
}
