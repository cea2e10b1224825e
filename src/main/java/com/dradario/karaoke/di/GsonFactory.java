/*
 * Supplies Gson by calling NetworkModule.providesGson, which takes no dependencies, once per
 * get(). RetrofitFactory takes Gson through a Provider, which a factory like this one can fill.
 */
package com.dradario.karaoke.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null Gson throws NullPointerException here.
    return Preconditions.checkNotNull(module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}
