/*
 * Hands out the SearchRequestHandler returned by DashboardRouting.getSearchHandler, with a null
 * result turned into a NullPointerException. The routing object is fixed at construction and asked
 * again on every get.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardBannerFactory implements dagger.internal.Factory<SearchRequestHandler> {
  private final DashboardRouting routing;

  public DashboardBannerFactory(DashboardRouting routing) {  
    assert routing != null;
    this.routing = routing;
  }

  @Override 
  public SearchRequestHandler get() {  
    return dagger.internal.Preconditions.checkNotNull(routing.getSearchHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SearchRequestHandler> create(DashboardRouting routing) {  
    return new DashboardBannerFactory(routing);
  }
}
