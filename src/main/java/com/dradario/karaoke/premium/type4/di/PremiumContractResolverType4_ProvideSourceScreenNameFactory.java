/*
 * Supplies the source-screen-name String to a Dagger component. Each get call asks the held
 * PremiumContractResolverType4 module for the value again, so nothing is cached here. The static
 * provideSourceScreenName method gives the same value without a factory instance.
 */
package com.dradario.karaoke.premium.type4.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumContractResolverType4_ProvideSourceScreenNameFactory implements Factory<String> {
  private final PremiumContractResolverType4 module;

  public PremiumContractResolverType4_ProvideSourceScreenNameFactory(
      PremiumContractResolverType4 module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSourceScreenName(module);
  }

  public static PremiumContractResolverType4_ProvideSourceScreenNameFactory create(
      PremiumContractResolverType4 module) {
    return new PremiumContractResolverType4_ProvideSourceScreenNameFactory(module);
  }

  public static String provideSourceScreenName(PremiumContractResolverType4 instance) {
    // This binding may not be null: if the module returns null, checkNotNullFromProvides throws a
    // NullPointerException instead of handing null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSourceScreenName());
  }
}
