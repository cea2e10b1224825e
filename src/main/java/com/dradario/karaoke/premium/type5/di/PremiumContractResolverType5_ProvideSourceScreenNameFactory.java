/*
 * Hands out the module's source screen name as a String, calling provideSourceScreenName again on
 * every get.
 */
package com.dradario.karaoke.premium.type5.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PremiumContractResolverType5_ProvideSourceScreenNameFactory
    implements Factory<String> {
  private final PremiumContractResolverType5 module;

  public PremiumContractResolverType5_ProvideSourceScreenNameFactory(
      PremiumContractResolverType5 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSourceScreenName(module);
  }

  public static PremiumContractResolverType5_ProvideSourceScreenNameFactory create(
      PremiumContractResolverType5 module) {
    return new PremiumContractResolverType5_ProvideSourceScreenNameFactory(module);
  }

  public static String provideSourceScreenName(PremiumContractResolverType5 module) {
    // A null name from the module raises NullPointerException here, so get always returns a
    // non-null String; the promo name factory lacks this check.
    return Preconditions.checkNotNullFromProvides(module.provideSourceScreenName());
  }
}
