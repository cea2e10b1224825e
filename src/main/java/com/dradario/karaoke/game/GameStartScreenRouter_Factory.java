/*
 * Builds GameStartScreenRouter, which takes no dependencies. Every get() returns a new router,
 * while the factory itself is one shared, stateless instance.
 */
package com.dradario.karaoke.game;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GameStartScreenRouter_Factory implements Factory<GameStartScreenRouter> {
  @Override
  public GameStartScreenRouter get() {
    return newInstance();
  }

  public static GameStartScreenRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GameStartScreenRouter newInstance() {
    return new GameStartScreenRouter();
  }

  /**
   * The holder class delays creating INSTANCE until create() first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GameStartScreenRouter_Factory INSTANCE = new GameStartScreenRouter_Factory();
  }
}
