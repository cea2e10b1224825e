/*
 * Supplies a SongbookRealmModule from DatabaseModule.provideSongbookRealmModule, which takes no
 * arguments, and throws NullPointerException if the module returns null.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.db.core.realm.SongbookRealmModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DatabaseModule_ProvideSongbookRealmModuleFactory implements Factory<SongbookRealmModule> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideSongbookRealmModuleFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public SongbookRealmModule get() {
    return provideSongbookRealmModule(module);
  }

  public static DatabaseModule_ProvideSongbookRealmModuleFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideSongbookRealmModuleFactory(module);
  }

  /**
   * Static form of get(); it adds nothing beyond the module call and its null check.
   */
  public static SongbookRealmModule provideSongbookRealmModule(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSongbookRealmModule());
  }
}
