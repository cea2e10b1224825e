/*
 * Supplies a PromoEventMapper straight from the module with no inputs, so the module held in the
 * field is the only state involved.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.analytics.PromoEventMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppServices_ProvidePromoEventMapperFactory implements Factory<PromoEventMapper> {
  private final AppServices module;

  public AppServices_ProvidePromoEventMapperFactory(AppServices module) {
    this.module = module;
  }

  @Override
  public PromoEventMapper get() {
    return providePromoEventMapper(module);
  }

  public static AppServices_ProvidePromoEventMapperFactory create(AppServices module) {
    return new AppServices_ProvidePromoEventMapperFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException instead
   * of handing null to the requester.
   */
  public static PromoEventMapper providePromoEventMapper(AppServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePromoEventMapper());
  }
}
