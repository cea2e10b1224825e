/*
 * Creates a NetworkAccessibilityService from a Context via the AppServices module. The Context
 * provider is resolved lazily, on each get() call, and a null service from the module is turned
 * into a NullPointerException before it can be returned.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.NetworkAccessibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideNetworkAccessibilityServiceFactory implements Factory<NetworkAccessibilityService> {
  private final AppServices module;

  // Kept as a provider so no Context is requested until a service is actually built.
  private final Provider<Context> contextProvider;

  public AppServices_ProvideNetworkAccessibilityServiceFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAccessibilityService get() {
    // Each call resolves the Context again and invokes the module anew, so repeated calls may
    // yield distinct services unless the module shares one.
    return provideNetworkAccessibilityService(module, contextProvider.get());
  }

  public static AppServices_ProvideNetworkAccessibilityServiceFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideNetworkAccessibilityServiceFactory(module, contextProvider);
  }

  // Static path for an already resolved Context; the module result still passes the non-null
  // check.
  public static NetworkAccessibilityService provideNetworkAccessibilityService(AppServices instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkAccessibilityService(context));
  }
}
