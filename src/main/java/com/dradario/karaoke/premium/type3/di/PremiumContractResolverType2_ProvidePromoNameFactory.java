package com.dradario.karaoke.premium.type3.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PremiumContractResolverType2_ProvidePromoNameFactory implements Factory<String> {
  private final PremiumContractResolverType2 module;

  public PremiumContractResolverType2_ProvidePromoNameFactory(
      PremiumContractResolverType2 module) {
    this.module = module;
  }

  /**
   * Unlike the source screen name, the promo name may be null. No null check is made here, so a
   * null from the module reaches consumers unchanged.
   */
  @Nullable
  @Override
  public String get() {
    return providePromoName(module);
  }

  public static PremiumContractResolverType2_ProvidePromoNameFactory create(PremiumContractResolverType2 module) {
    return new PremiumContractResolverType2_ProvidePromoNameFactory(module);
  }

  @Nullable
  public static String providePromoName(PremiumContractResolverType2 instance) {
    return instance.providePromoName();
  }
}
