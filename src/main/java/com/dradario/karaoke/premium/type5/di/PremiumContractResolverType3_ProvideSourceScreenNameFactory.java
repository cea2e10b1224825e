package com.dradario.karaoke.premium.type5.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PremiumContractResolverType3_ProvideSourceScreenNameFactory
    implements Factory<String> {
  private final PremiumContractResolverType3 module;

  public PremiumContractResolverType3_ProvideSourceScreenNameFactory(
      PremiumContractResolverType3 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSourceScreenName(module);
  }

  public static PremiumContractResolverType3_ProvideSourceScreenNameFactory create(
      PremiumContractResolverType3 module) {
    return new PremiumContractResolverType3_ProvideSourceScreenNameFactory(module);
  }

  public static String provideSourceScreenName(PremiumContractResolverType3 module) {
    // The source screen name must not be null; a null from the module throws a
    // NullPointerException here. The promo name, by contrast, may be null.
    return Preconditions.checkNotNullFromProvides(module.provideSourceScreenName());
  }
}
