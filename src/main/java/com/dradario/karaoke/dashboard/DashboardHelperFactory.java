/*
 * Builds a GetExitDialogDataUseCase by calling its constructor directly with a ConfigHelper and an
 * Analyst, with no module in between. Each get creates a new use case, since this factory holds no
 * instance of its own.
 */
package com.dradario.karaoke.dashboard;

import com.dradario.analytics.Analyst;
import com.dradario.custompromos.helper.ConfigHelper;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class DashboardHelperFactory implements dagger.internal.Factory<GetExitDialogDataUseCase> {
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<Analyst> analyticsProvider;

  public DashboardHelperFactory(Provider<ConfigHelper> configHelperProvider, Provider<Analyst> analyticsProvider) {  
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override 
  public GetExitDialogDataUseCase get() {  
    // Java evaluates arguments left to right, so the ConfigHelper provider is asked before the
    // Analyst provider.
    return new GetExitDialogDataUseCase(configHelperProvider.get(), analyticsProvider.get());
  }

  public static dagger.internal.Factory<GetExitDialogDataUseCase> create(Provider<ConfigHelper> configHelperProvider, Provider<Analyst> analyticsProvider) {  
    return new DashboardHelperFactory(configHelperProvider, analyticsProvider);
  }
}
