/*
 * Supplies an UnsubscribeEventLogger by passing an IAnalyst from its provider into the module,
 * rejecting a null result.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.inapp.unsubscribe.android.logger.UnsubscribeEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideUnsubscribeEventLoggerFactory implements Factory<UnsubscribeEventLogger> {
  private final AppServices module;

  /**
   * Has the same IAnalyst dependency type as the screen analytics factory in this package, and
   * each factory holds its own provider reference.
   */
  private final Provider<IAnalyst> analystProvider;

  public AppServices_ProvideUnsubscribeEventLoggerFactory(AppServices module,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
  }

  /**
   * The analyst is fetched on every call and the module method runs each time, so this class does
   * not on its own return a shared logger.
   */
  @Override
  public UnsubscribeEventLogger get() {
    return provideUnsubscribeEventLogger(module, analystProvider.get());
  }

  public static AppServices_ProvideUnsubscribeEventLoggerFactory create(AppServices module,
      Provider<IAnalyst> analystProvider) {
    return new AppServices_ProvideUnsubscribeEventLoggerFactory(module, analystProvider);
  }

  public static UnsubscribeEventLogger provideUnsubscribeEventLogger(AppServices instance,
      IAnalyst analyst) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnsubscribeEventLogger(analyst));
  }
}
