/*
 * Builds a ReturnNotificationAnalytics from a Context, an IAnalyst and a NotificationsLogger via
 * the AppServices module. All three providers are resolved on each get(), then passed together to
 * the module, and a null result is rejected. The NotificationsLogger input is the same type the
 * notifications-logger factory in this package produces from a Context and an IAnalyst.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.notification.core.NotificationsLogger;
import com.dradario.onboarding.notification.analytics.ReturnNotificationAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideOnboardingNotificationsAnalystFactory implements Factory<ReturnNotificationAnalytics> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  private final Provider<IAnalyst> analystProvider;

  // A provider of the logger rather than a logger, so the logger is built or fetched only when
  // get() runs.
  private final Provider<NotificationsLogger> loggerProvider;

  public AppServices_ProvideOnboardingNotificationsAnalystFactory(AppServices module,
      Provider<Context> contextProvider, Provider<IAnalyst> analystProvider,
      Provider<NotificationsLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analystProvider = analystProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReturnNotificationAnalytics get() {
    // Resolves Context, analyst and logger in that order; an exception from one stops the rest and
    // the module call.
    return provideOnboardingNotificationsAnalyst(module, contextProvider.get(), analystProvider.get(), loggerProvider.get());
  }

  public static AppServices_ProvideOnboardingNotificationsAnalystFactory create(AppServices module,
      Provider<Context> contextProvider, Provider<IAnalyst> analystProvider,
      Provider<NotificationsLogger> loggerProvider) {
    return new AppServices_ProvideOnboardingNotificationsAnalystFactory(module, contextProvider, analystProvider, loggerProvider);
  }

  // The returned type is ReturnNotificationAnalytics despite the method name; it is checked
  // non-null like every other module result here.
  public static ReturnNotificationAnalytics provideOnboardingNotificationsAnalyst(
      AppServices instance, Context context, IAnalyst analyst, NotificationsLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingNotificationsAnalyst(context, analyst, logger));
  }
}
