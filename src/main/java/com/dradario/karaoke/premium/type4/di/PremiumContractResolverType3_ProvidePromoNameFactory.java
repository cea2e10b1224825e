package com.dradario.karaoke.premium.type4.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

/**
 * This binding may yield null.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumContractResolverType3_ProvidePromoNameFactory implements Factory<String> {
  private final PremiumContractResolverType3 module;

  public PremiumContractResolverType3_ProvidePromoNameFactory(
      PremiumContractResolverType3 module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    // No null check is made, so a null from the module passes straight to whoever consumes this
    // string.
    return providePromoName(module);
  }

  public static PremiumContractResolverType3_ProvidePromoNameFactory create(
      PremiumContractResolverType3 module) {
    return new PremiumContractResolverType3_ProvidePromoNameFactory(module);
  }

  @Nullable
  public static String providePromoName(PremiumContractResolverType3 instance) {
    return instance.providePromoName();
  }
}
