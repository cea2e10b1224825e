/*
 * Returns DashboardRouting.getTabHandler as the TabHandler, calling it again on every get. A null
 * result is rejected with a NullPointerException instead of being passed on.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardFooterFactory implements dagger.internal.Factory<TabHandler> {
  private final DashboardRouting routing;

  public DashboardFooterFactory(DashboardRouting routing) {  
    assert routing != null;
    this.routing = routing;
  }

  @Override 
  public TabHandler get() {  
    return dagger.internal.Preconditions.checkNotNull(routing.getTabHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<TabHandler> create(DashboardRouting routing) {  
    return new DashboardFooterFactory(routing);
  }
}
