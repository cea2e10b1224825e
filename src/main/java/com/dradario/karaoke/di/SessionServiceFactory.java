/*
 * Supplies a NetworkMonitor by handing a Context to ServiceModule.provideAccessibilityService,
 * whose return type is NetworkMonitor. ApiServiceFactory takes this type as its third input.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<NetworkMonitor> {
  private final ServiceModule module;
  private final Provider<Context> contextProvider;

  public SessionServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The Context provider is queried on every call. A null monitor is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideAccessibilityService(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkMonitor> create(ServiceModule module, Provider<Context> contextProvider) {
    return new SessionServiceFactory(module, contextProvider);
  }
}
