/*
 * Supplies the special-offer promo name as a String. Unlike the other bindings for this module,
 * this one is marked @Nullable, so a null name passes through unchanged.
 */
package com.dradario.karaoke.premium.special_offer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
public final class SpecialOfferContractReslover_ProvidePromoNameFactory implements Factory<String> {
  private final SpecialOfferContractReslover module;

  public SpecialOfferContractReslover_ProvidePromoNameFactory(
      SpecialOfferContractReslover module) {
    this.module = module;
  }

  @Override
  @Nullable
  public String get() {
    return providePromoName(module);
  }

  public static SpecialOfferContractReslover_ProvidePromoNameFactory create(
      SpecialOfferContractReslover module) {
    return new SpecialOfferContractReslover_ProvidePromoNameFactory(module);
  }

  @Nullable
  public static String providePromoName(SpecialOfferContractReslover instance) {
    // There is no checkNotNullFromProvides call here, so whatever the module returns, including
    // null, is handed to the injection site.
    return instance.providePromoName();
  }
}
