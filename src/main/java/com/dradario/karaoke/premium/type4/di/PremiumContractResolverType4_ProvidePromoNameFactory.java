/*
 * Supplies the promo-name String to a Dagger component. Each get call asks the held
 * PremiumContractResolverType4 module for the value again, so nothing is cached here. The static
 * providePromoName method reaches the same value without a factory instance.
 */
package com.dradario.karaoke.premium.type4.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumContractResolverType4_ProvidePromoNameFactory implements Factory<String> {
  private final PremiumContractResolverType4 module;

  public PremiumContractResolverType4_ProvidePromoNameFactory(
      PremiumContractResolverType4 module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return providePromoName(module);
  }

  public static PremiumContractResolverType4_ProvidePromoNameFactory create(
      PremiumContractResolverType4 module) {
    return new PremiumContractResolverType4_ProvidePromoNameFactory(module);
  }

  // Marked Nullable, so a null from the module is passed on as it is instead of being rejected.
  @Nullable
  public static String providePromoName(PremiumContractResolverType4 instance) {
    return instance.providePromoName();
  }
}
