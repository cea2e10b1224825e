package com.dradario.karaoke.premium.type5.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PremiumContractResolverType3_ProvidePromoNameFactory
    implements Factory<String> {
  private final PremiumContractResolverType3 module;

  public PremiumContractResolverType3_ProvidePromoNameFactory(
      PremiumContractResolverType3 module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return providePromoName(module);
  }

  public static PremiumContractResolverType3_ProvidePromoNameFactory create(
      PremiumContractResolverType3 module) {
    return new PremiumContractResolverType3_ProvidePromoNameFactory(module);
  }

  /**
   * The promo name may be null. There is no null check, so a null from providePromoName passes
   * through unchanged.
   */
  @Nullable
  public static String providePromoName(PremiumContractResolverType3 module) {
    return module.providePromoName();
  }
}
