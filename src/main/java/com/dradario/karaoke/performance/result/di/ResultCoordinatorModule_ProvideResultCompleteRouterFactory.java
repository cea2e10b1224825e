/*
 * Gives Dagger the ResultCompletionRouter by asking a ResultCoordinatorModule instance for it on
 * every get. The static provideResultCompleteRouter makes the actual call and throws a
 * NullPointerException if the module returns null, so no null router is handed out.
 */
package com.dradario.karaoke.performance.result.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ResultCoordinatorModule_ProvideResultCompleteRouterFactory implements Factory<ResultCompletionRouter> {
  /**
   * Set once in the constructor and reused for every get.
   */
  private final ResultCoordinatorModule module;

  public ResultCoordinatorModule_ProvideResultCompleteRouterFactory(
      ResultCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public ResultCompletionRouter get() {
    return provideResultCompleteRouter(module);
  }

  public static ResultCoordinatorModule_ProvideResultCompleteRouterFactory create(
      ResultCoordinatorModule module) {
    return new ResultCoordinatorModule_ProvideResultCompleteRouterFactory(module);
  }

  public static ResultCompletionRouter provideResultCompleteRouter(ResultCoordinatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultCompleteRouter());
  }
}
