/*
 * Supplies the PositionConsumer from PositionRelayModule.getPositionConsumer, asking the module on
 * every get. DashboardCardFactory takes the PositionSource from the same module type, and a null
 * result raises a NullPointerException.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardScreenFactory implements dagger.internal.Factory<PositionConsumer> {
  private final PositionRelayModule module;

  public DashboardScreenFactory(PositionRelayModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public PositionConsumer get() {  
    return dagger.internal.Preconditions.checkNotNull(module.getPositionConsumer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PositionConsumer> create(PositionRelayModule module) {  
    return new DashboardScreenFactory(module);
  }
}
