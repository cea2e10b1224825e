/*
 * Supplies a GameRealmModule from DatabaseModule.provideGameRealmModule, which takes no arguments,
 * rejecting a null result.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.game.entities.GameRealmModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DatabaseModule_ProvideGameRealmModuleFactory implements Factory<GameRealmModule> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideGameRealmModuleFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public GameRealmModule get() {
    return provideGameRealmModule(module);
  }

  public static DatabaseModule_ProvideGameRealmModuleFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideGameRealmModuleFactory(module);
  }

  /**
   * Each call reaches the module again, and a null return throws NullPointerException.
   */
  public static GameRealmModule provideGameRealmModule(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameRealmModule());
  }
}
