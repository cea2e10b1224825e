/*
 * Supplies the source screen name string by calling
 * PremiumContractResolverType2.provideSourceScreenName each time get() runs; nothing is cached, so
 * every lookup reaches the module.
 */
package com.dradario.karaoke.premium.type2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PremiumContractResolverType2_ProvideSourceScreenNameFactory
    implements Factory<String> {
  private final PremiumContractResolverType2 module;

  public PremiumContractResolverType2_ProvideSourceScreenNameFactory(
      PremiumContractResolverType2 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSourceScreenName(module);
  }

  public static PremiumContractResolverType2_ProvideSourceScreenNameFactory create(
      PremiumContractResolverType2 module) {
    return new PremiumContractResolverType2_ProvideSourceScreenNameFactory(module);
  }

  /**
   * Wrapped in checkNotNullFromProvides, so a null screen name from the module throws
   * NullPointerException here instead of reaching whoever injects it.
   */
  public static String provideSourceScreenName(PremiumContractResolverType2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSourceScreenName());
  }
}
