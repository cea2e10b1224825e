/*
 * Supplies the source screen name String from
 * SpecialOfferContractReslover.provideSourceScreenName. The binding is non-nullable, so a missing
 * name fails at provision time instead of being injected as null.
 */
package com.dradario.karaoke.premium.special_offer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SpecialOfferContractReslover_ProvideSourceScreenNameFactory implements Factory<String> {
  private final SpecialOfferContractReslover module;

  public SpecialOfferContractReslover_ProvideSourceScreenNameFactory(
      SpecialOfferContractReslover module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSourceScreenName(module);
  }

  public static SpecialOfferContractReslover_ProvideSourceScreenNameFactory create(
      SpecialOfferContractReslover module) {
    return new SpecialOfferContractReslover_ProvideSourceScreenNameFactory(module);
  }

  public static String provideSourceScreenName(SpecialOfferContractReslover instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Compare
    // the promo-name factory, which lets null through because its binding is @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideSourceScreenName());
  }
}
