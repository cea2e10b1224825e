/*
 * Returns the CarouselItemHandler given by DashboardRouting.getCarouselHandler, asking the routing
 * on every get. A null result is turned into a NullPointerException.
 */
package com.dradario.karaoke.dashboard.di;

public final class DashboardSectionFactory implements dagger.internal.Factory<CarouselItemHandler> {
  private final DashboardRouting routing;

  public DashboardSectionFactory(DashboardRouting routing) {  
    assert routing != null;
    this.routing = routing;
  }

  @Override 
  public CarouselItemHandler get() {  
    return dagger.internal.Preconditions.checkNotNull(routing.getCarouselHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<CarouselItemHandler> create(DashboardRouting routing) {  
    return new DashboardSectionFactory(routing);
  }
}
