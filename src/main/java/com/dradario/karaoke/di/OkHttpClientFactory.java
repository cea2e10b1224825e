/*
 * Supplies an OkHttpClient from NetworkModule.provideOkHttpClient, which takes no inputs, and
 * calls it again on each get(). RetrofitFactory consumes the client through its
 * Provider<OkHttpClient>.
 */
package com.dradario.karaoke.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // checkNotNull turns a null client into a NullPointerException.
    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new OkHttpClientFactory(module);
  }
}
