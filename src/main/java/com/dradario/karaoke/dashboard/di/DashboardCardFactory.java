/*
 * Supplies the PositionSource from PositionRelayModule.getPositionSource, asking the module on
 * every get and failing with a NullPointerException if it returns null. DashboardScreenFactory
 * reads the PositionConsumer from the same module type.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardCardFactory implements dagger.internal.Factory<PositionSource> {
  private final PositionRelayModule module;

  public DashboardCardFactory(PositionRelayModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public PositionSource get() {  
    return dagger.internal.Preconditions.checkNotNull(module.getPositionSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PositionSource> create(PositionRelayModule module) {  
    return new DashboardCardFactory(module);
  }
}
