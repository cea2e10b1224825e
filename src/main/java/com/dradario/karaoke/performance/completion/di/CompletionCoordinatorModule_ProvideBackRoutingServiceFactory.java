/*
 * Supplies a CompletionRouter from CompletionCoordinatorModule.provideBackRoutingService. The
 * module needs no inputs, so get() simply delegates on each call without keeping the result.
 */
package com.dradario.karaoke.performance.completion.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionCoordinatorModule_ProvideBackRoutingServiceFactory implements Factory<CompletionRouter> {
  private final CompletionCoordinatorModule module;

  public CompletionCoordinatorModule_ProvideBackRoutingServiceFactory(
      CompletionCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public CompletionRouter get() {
    return provideBackRoutingService(module);
  }

  public static CompletionCoordinatorModule_ProvideBackRoutingServiceFactory create(
      CompletionCoordinatorModule module) {
    return new CompletionCoordinatorModule_ProvideBackRoutingServiceFactory(module);
  }

  public static CompletionRouter provideBackRoutingService(CompletionCoordinatorModule instance) {
    // Throws NullPointerException instead of handing out a null router, so code that receives its
    // CompletionRouter through this path can use it without a null check.
    return Preconditions.checkNotNullFromProvides(instance.provideBackRoutingService());
  }
}
