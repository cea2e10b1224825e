/*
 * Supplies CompletionContract.Presenters by calling CompletionContractResolver.providesPresenters,
 * which needs no other dependencies, so the factory holds only the module. Each get() call goes
 * back to the module, and no result is kept here.
 */
package com.dradario.karaoke.performance.completion.di;

import com.dradario.karaoke.performance.completion.CompletionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionContractResolver_ProvidesPresentersFactory implements Factory<CompletionContract.Presenters> {
  private final CompletionContractResolver module;

  public CompletionContractResolver_ProvidesPresentersFactory(
      CompletionContractResolver module) {
    this.module = module;
  }

  @Override
  public CompletionContract.Presenters get() {
    return providesPresenters(module);
  }

  public static CompletionContractResolver_ProvidesPresentersFactory create(
      CompletionContractResolver module) {
    return new CompletionContractResolver_ProvidesPresentersFactory(module);
  }

  public static CompletionContract.Presenters providesPresenters(CompletionContractResolver instance) {
    // Throws NullPointerException if the module returns null, so Presenters obtained through this
    // path are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenters());
  }
}
