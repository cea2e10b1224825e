/*
 * Supplies FileStorage by passing a Context to ContextModule.provideStorageService on each get().
 * The factory keeps no FileStorage of its own.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.FileStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageServiceFactory implements Factory<FileStorage> {
  private final ContextModule module;
  private final Provider<Context> contextProvider;

  public StorageServiceFactory(ContextModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorage get() {
    // A fresh Context lookup and module call happen per get(). A null FileStorage throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideStorageService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileStorage> create(ContextModule module, Provider<Context> contextProvider) {
    return new StorageServiceFactory(module, contextProvider);
  }
}
