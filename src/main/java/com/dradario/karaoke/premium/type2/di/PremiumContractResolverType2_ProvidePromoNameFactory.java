/*
 * Supplies the promo name string by asking PremiumContractResolverType2.providePromoName on every
 * get(), with no caching between calls.
 */
package com.dradario.karaoke.premium.type2.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PremiumContractResolverType2_ProvidePromoNameFactory implements Factory<String> {
  private final PremiumContractResolverType2 module;

  public PremiumContractResolverType2_ProvidePromoNameFactory(PremiumContractResolverType2 module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return providePromoName(module);
  }

  public static PremiumContractResolverType2_ProvidePromoNameFactory create(
      PremiumContractResolverType2 module) {
    return new PremiumContractResolverType2_ProvidePromoNameFactory(module);
  }

  /**
   * Unlike the other provide methods in this package, no null check is applied, so a null promo
   * name from the module passes straight through to whoever injects it.
   */
  @Nullable
  public static String providePromoName(PremiumContractResolverType2 instance) {
    return instance.providePromoName();
  }
}
