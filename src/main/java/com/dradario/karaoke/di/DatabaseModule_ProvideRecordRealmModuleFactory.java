/*
 * Supplies a RecordRealmModule from DatabaseModule.provideRecordRealmModule, which takes no
 * arguments, and throws NullPointerException if the module returns null.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.db.core.realm.RecordRealmModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DatabaseModule_ProvideRecordRealmModuleFactory implements Factory<RecordRealmModule> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideRecordRealmModuleFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public RecordRealmModule get() {
    return provideRecordRealmModule(module);
  }

  public static DatabaseModule_ProvideRecordRealmModuleFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideRecordRealmModuleFactory(module);
  }

  /**
   * Static form of get(); the only work besides the module call is the null check.
   */
  public static RecordRealmModule provideRecordRealmModule(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordRealmModule());
  }
}
