/*
 * Supplies a RecordRepository by passing the value from a Provider<aa> to
 * ServiceModule.provideRealmRepository on each get().
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.realm.aa;

public final class RealmServiceFactory implements Factory<RecordRepository> {
  private final ServiceModule module;
  private final Provider<aa> realmProvider;

  public RealmServiceFactory(ServiceModule module, Provider<aa> realmProvider) {
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
  }

  @Override
  public RecordRepository get() {
    // The aa provider is resolved on every call. A null repository throws NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(module.provideRealmRepository(realmProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordRepository> create(ServiceModule module, Provider<aa> realmProvider) {
    return new RealmServiceFactory(module, realmProvider);
  }
}
