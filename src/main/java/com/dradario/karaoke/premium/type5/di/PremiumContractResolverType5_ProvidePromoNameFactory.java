/*
 * Hands out the module's promo name as a String and has no providers of its own. Each get call
 * forwards to providePromoName, which may return null.
 */
package com.dradario.karaoke.premium.type5.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PremiumContractResolverType5_ProvidePromoNameFactory
    implements Factory<String> {
  private final PremiumContractResolverType5 module;

  public PremiumContractResolverType5_ProvidePromoNameFactory(
      PremiumContractResolverType5 module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return providePromoName(module);
  }

  public static PremiumContractResolverType5_ProvidePromoNameFactory create(
      PremiumContractResolverType5 module) {
    return new PremiumContractResolverType5_ProvidePromoNameFactory(module);
  }

  /**
   * There is no null check here, unlike the source screen name factory, so a null from the module
   * is passed on as a valid value.
   */
  @Nullable
  public static String providePromoName(PremiumContractResolverType5 module) {
    return module.providePromoName();
  }
}
