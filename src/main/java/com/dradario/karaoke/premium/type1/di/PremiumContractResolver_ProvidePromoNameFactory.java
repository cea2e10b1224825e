/*
 * Exposes the module's optional promo name as a String binding with no null check, so get() may
 * return null.
 */
package com.dradario.karaoke.premium.type1.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PremiumContractResolver_ProvidePromoNameFactory implements Factory<String> {
  private final PremiumContractResolver module;

  public PremiumContractResolver_ProvidePromoNameFactory(PremiumContractResolver module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return providePromoName(module);
  }

  public static PremiumContractResolver_ProvidePromoNameFactory create(
      PremiumContractResolver module) {
    return new PremiumContractResolver_ProvidePromoNameFactory(module);
  }

  @Nullable
  public static String providePromoName(PremiumContractResolver instace) {
    // Unlike the source screen name, the result is returned without checkNotNullFromProvides,
    // matching the @Nullable marking on this binding.
    return instace.providePromoName();
  }
}
