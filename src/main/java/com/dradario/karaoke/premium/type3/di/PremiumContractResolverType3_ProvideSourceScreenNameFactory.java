/*
 * Supplies the source screen name String by delegating to
 * PremiumContractResolverType3.provideSourceScreenName() on each get() call, keeping no cached
 * value between calls.
 */
package com.dradario.karaoke.premium.type3.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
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

  public static PremiumContractResolverType3_ProvideSourceScreenNameFactory create(PremiumContractResolverType3 module) {
    return new PremiumContractResolverType3_ProvideSourceScreenNameFactory(module);
  }

  /**
   * Unlike the promo-name binding, a null from the module is rejected here:
   * checkNotNullFromProvides throws a NullPointerException instead of letting null reach the
   * injected code.
   */
  public static String provideSourceScreenName(PremiumContractResolverType3 instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSourceScreenName());
  }
}
