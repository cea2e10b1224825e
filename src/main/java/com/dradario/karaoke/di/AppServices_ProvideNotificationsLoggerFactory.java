/*
 * Builds a NotificationsLogger from a Context and an IAnalyst through the AppServices module. Both
 * providers are held unresolved and are asked for values only inside get(). The logger it yields
 * is the same type that the onboarding-notifications factory in this package takes as an input.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideNotificationsLoggerFactory implements Factory<NotificationsLogger> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  // Independent of the Context provider; each is resolved separately on every get().
  private final Provider<IAnalyst> analystProvider;

  public AppServices_ProvideNotificationsLoggerFactory(AppServices module,
      Provider<Context> contextProvider, Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analystProvider = analystProvider;
  }

  @Override
  public NotificationsLogger get() {
    // Arguments are evaluated left to right, so the Context is requested before the analyst; if
    // either provider throws, the module is not called.
    return provideNotificationsLogger(module, contextProvider.get(), analystProvider.get());
  }

  public static AppServices_ProvideNotificationsLoggerFactory create(AppServices module,
      Provider<Context> contextProvider, Provider<IAnalyst> analystProvider) {
    return new AppServices_ProvideNotificationsLoggerFactory(module, contextProvider, analystProvider);
  }

  // Accepts resolved values directly; a null logger from the module raises a NullPointerException
  // through checkNotNullFromProvides.
  public static NotificationsLogger provideNotificationsLogger(AppServices instance, Context context,
      IAnalyst analyst) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsLogger(context, analyst));
  }
}
