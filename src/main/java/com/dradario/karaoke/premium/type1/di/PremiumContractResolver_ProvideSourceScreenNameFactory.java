/*
 * Exposes the module's source screen name as a required String binding, which the module is asked
 * for again on each get().
 */
package com.dradario.karaoke.premium.type1.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PremiumContractResolver_ProvideSourceScreenNameFactory implements Factory<String> {
  private final PremiumContractResolver module;

  public PremiumContractResolver_ProvideSourceScreenNameFactory(PremiumContractResolver module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSourceScreenName(module);
  }

  public static PremiumContractResolver_ProvideSourceScreenNameFactory create(
      PremiumContractResolver module) {
    return new PremiumContractResolver_ProvideSourceScreenNameFactory(module);
  }

  public static String provideSourceScreenName(PremiumContractResolver instace) {
    // A null from the module raises a NullPointerException here, which sets this binding apart
    // from the nullable promo name.
    return Preconditions.checkNotNullFromProvides(instace.provideSourceScreenName());
  }
}
