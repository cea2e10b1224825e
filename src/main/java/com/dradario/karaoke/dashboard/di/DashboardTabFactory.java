/*
 * Supplies the UpgradeStatusHandler from DashboardRouting.getUpgradeHandler on every get. A null
 * result raises a NullPointerException rather than being handed to the caller.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardTabFactory implements dagger.internal.Factory<UpgradeStatusHandler> {
  private final DashboardRouting routing;

  public DashboardTabFactory(DashboardRouting routing) {  
    assert routing != null;
    this.routing = routing;
  }

  @Override 
  public UpgradeStatusHandler get() {  
    return dagger.internal.Preconditions.checkNotNull(routing.getUpgradeHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<UpgradeStatusHandler> create(DashboardRouting routing) {  
    return new DashboardTabFactory(routing);
  }
}
