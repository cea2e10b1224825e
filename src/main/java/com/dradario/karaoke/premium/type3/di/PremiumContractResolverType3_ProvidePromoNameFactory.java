/*
 * Supplies the promo name String by delegating to PremiumContractResolverType3.providePromoName(),
 * using the module instance held since construction on every get() call.
 */
package com.dradario.karaoke.premium.type3.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class PremiumContractResolverType3_ProvidePromoNameFactory implements Factory<String> {
  private final PremiumContractResolverType3 module;

  public PremiumContractResolverType3_ProvidePromoNameFactory(
      PremiumContractResolverType3 module) {
    this.module = module;
  }

  @Nullable
  @Override
  public String get() {
    return providePromoName(module);
  }

  public static PremiumContractResolverType3_ProvidePromoNameFactory create(PremiumContractResolverType3 module) {
    return new PremiumContractResolverType3_ProvidePromoNameFactory(module);
  }

  /**
   * The module's result is returned without any not-null check, so a null promo name is an allowed
   * outcome and reaches whatever consumes this binding as is.
   */
  @Nullable
  public static String providePromoName(PremiumContractResolverType3 instance) {
    return instance.providePromoName();
  }
}
