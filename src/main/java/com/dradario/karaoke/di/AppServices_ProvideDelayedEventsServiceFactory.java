/*
 * Creates a DelayedEventService by resolving a Context and handing it to the AppServices module.
 * The provider is resolved lazily, once per get(), and a null result from the module is rejected.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.DelayedEventService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideDelayedEventsServiceFactory implements Factory<DelayedEventService> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  public AppServices_ProvideDelayedEventsServiceFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    // The Context provider is stored unresolved and is only asked for a value when get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public DelayedEventService get() {
    // Resolves the Context before calling the module; if the provider throws, the module is never
    // called.
    return provideDelayedEventsService(module, contextProvider.get());
  }

  public static AppServices_ProvideDelayedEventsServiceFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideDelayedEventsServiceFactory(module, contextProvider);
  }

  // Direct entry point for callers that already hold a Context; it applies the same non-null check
  // as get().
  public static DelayedEventService provideDelayedEventsService(AppServices instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDelayedEventsService(context));
  }
}
