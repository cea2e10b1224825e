/*
 * Supplies a DashboardContract.ExitDialogFactory by passing an Analyst to
 * DashboardModule.provideDashboardAnalytics. The module is fixed when the factory is built, but
 * the Analyst is fetched from its provider on every get, so each call runs the module method
 * again.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.dashboard.DashboardContract;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class DashboardInteractorFactory implements dagger.internal.Factory<DashboardContract.ExitDialogFactory> {
  private final DashboardModule module;

  private final Provider<Analyst> analyticsProvider;

  public DashboardInteractorFactory(DashboardModule module, Provider<Analyst> analyticsProvider) {  
    assert module != null;
    this.module = module;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public DashboardContract.ExitDialogFactory get() {  
    // checkNotNull turns a null from provideDashboardAnalytics into a NullPointerException, so a
    // module that returns null fails here rather than in the code that uses the result.
    return dagger.internal.Preconditions.checkNotNull(module.provideDashboardAnalytics(analyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DashboardContract.ExitDialogFactory> create(DashboardModule module, Provider<Analyst> analyticsProvider) {  
    return new DashboardInteractorFactory(module, analyticsProvider);
  }
}
