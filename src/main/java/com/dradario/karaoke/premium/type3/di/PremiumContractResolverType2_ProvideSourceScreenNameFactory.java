package com.dradario.karaoke.premium.type3.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PremiumContractResolverType2_ProvideSourceScreenNameFactory implements Factory<String> {
  private final PremiumContractResolverType2 module;

  public PremiumContractResolverType2_ProvideSourceScreenNameFactory(
      PremiumContractResolverType2 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSourceScreenName(module);
  }

  public static PremiumContractResolverType2_ProvideSourceScreenNameFactory create(PremiumContractResolverType2 module) {
    return new PremiumContractResolverType2_ProvideSourceScreenNameFactory(module);
  }

  /**
   * The module must return a non-null value. A null fails here with a NullPointerException at
   * injection time, before any consumer receives it.
   */
  public static String provideSourceScreenName(PremiumContractResolverType2 instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSourceScreenName());
  }
}
