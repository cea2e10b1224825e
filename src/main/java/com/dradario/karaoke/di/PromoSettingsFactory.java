/*
 * Supplies a PromoEventMapper from ServiceModule.provideEventMapper, which needs no inputs.
 * PromoConfigFactory consumes this type.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.analytics.PromoEventMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoSettingsFactory implements Factory<PromoEventMapper> {
  private final ServiceModule module;

  public PromoSettingsFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PromoEventMapper get() {
    // Each get() makes a new module call. A null mapper throws NullPointerException.
    return Preconditions.checkNotNull(module.provideEventMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PromoEventMapper> create(ServiceModule module) {
    return new PromoSettingsFactory(module);
  }
}
