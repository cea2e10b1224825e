package com.dradario.karaoke.premium.type4.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This string is mandatory, unlike the promo name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumContractResolverType3_ProvideSourceScreenNameFactory implements Factory<String> {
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

  public static String provideSourceScreenName(PremiumContractResolverType3 instance) {
    // A null from the module throws NullPointerException here. An empty string is not rejected and
    // passes through.
    return Preconditions.checkNotNullFromProvides(instance.provideSourceScreenName());
  }
}
