/*
 * Returns the SongHandler from DashboardRouting.getSongHandler, using the routing object fixed at
 * construction. Each get asks the routing again, and a null result raises a NullPointerException.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardHeaderFactory implements dagger.internal.Factory<SongHandler> {
  private final DashboardRouting routing;

  public DashboardHeaderFactory(DashboardRouting routing) {  
    assert routing != null;
    this.routing = routing;
  }

  @Override 
  public SongHandler get() {  
    return dagger.internal.Preconditions.checkNotNull(routing.getSongHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SongHandler> create(DashboardRouting routing) {  
    return new DashboardHeaderFactory(routing);
  }
}
