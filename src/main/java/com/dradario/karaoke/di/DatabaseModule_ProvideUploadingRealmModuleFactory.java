/*
 * Supplies an UploadingRealmModule from DatabaseModule.provideUploadingRealmModule, which takes no
 * arguments, and throws NullPointerException if the module returns null.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.uploading.realm.UploadingRealmModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DatabaseModule_ProvideUploadingRealmModuleFactory implements Factory<UploadingRealmModule> {
  private final DatabaseModule module;

  public DatabaseModule_ProvideUploadingRealmModuleFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public UploadingRealmModule get() {
    return provideUploadingRealmModule(module);
  }

  public static DatabaseModule_ProvideUploadingRealmModuleFactory create(DatabaseModule module) {
    return new DatabaseModule_ProvideUploadingRealmModuleFactory(module);
  }

  /**
   * Static form of get(); it adds nothing beyond the module call and its null check.
   */
  public static UploadingRealmModule provideUploadingRealmModule(DatabaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingRealmModule());
  }
}
