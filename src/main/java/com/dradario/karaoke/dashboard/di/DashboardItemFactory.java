/*
 * Returns the RecordHandler from DashboardRouting.getRecordHandler, calling the routing on every
 * get. A null result raises a NullPointerException instead of being returned.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardItemFactory implements dagger.internal.Factory<RecordHandler> {
  private final DashboardRouting routing;

  public DashboardItemFactory(DashboardRouting routing) {  
    assert routing != null;
    this.routing = routing;
  }

  @Override 
  public RecordHandler get() {  
    return dagger.internal.Preconditions.checkNotNull(routing.getRecordHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RecordHandler> create(DashboardRouting routing) {  
    return new DashboardItemFactory(routing);
  }
}
