/*
 * Supplies the UrlHandler from DashboardRouting.getUrlHandler on every get. If the routing returns
 * null, get throws a NullPointerException.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardListFactory implements dagger.internal.Factory<UrlHandler> {
  private final DashboardRouting routing;

  public DashboardListFactory(DashboardRouting routing) {  
    assert routing != null;
    this.routing = routing;
  }

  @Override 
  public UrlHandler get() {  
    return dagger.internal.Preconditions.checkNotNull(routing.getUrlHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<UrlHandler> create(DashboardRouting routing) {  
    return new DashboardListFactory(routing);
  }
}
