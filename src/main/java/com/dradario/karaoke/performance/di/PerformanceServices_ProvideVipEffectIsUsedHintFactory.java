/*
 * Supplies the VIP-effect hint String by passing an injected Context to
 * PerformanceServices.provideVipEffectIsUsedHint. The Context is resolved from its provider on
 * each get() call, and the result passes the same null check whether it comes through get() or the
 * static method.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PerformanceServices_ProvideVipEffectIsUsedHintFactory implements Factory<String> {
  private final PerformanceServices module;

  /**
   * Queried only inside get(), not in the constructor, so building the factory does not touch the
   * Context.
   */
  private final Provider<Context> contextProvider;

  public PerformanceServices_ProvideVipEffectIsUsedHintFactory(PerformanceServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideVipEffectIsUsedHint(module, contextProvider.get());
  }

  public static PerformanceServices_ProvideVipEffectIsUsedHintFactory create(
      PerformanceServices module, Provider<Context> contextProvider) {
    return new PerformanceServices_ProvideVipEffectIsUsedHintFactory(module, contextProvider);
  }

  public static String provideVipEffectIsUsedHint(PerformanceServices instance, Context context) {
    // Throws NullPointerException if the module returns null, so injected consumers receive either
    // a non-null String or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideVipEffectIsUsedHint(context));
  }
}
