/*
 * Fills six fields of a DashboardController from Dagger providers. Providers are stored at
 * construction and read only in injectMembers, which calls each get once per call and assigns the
 * result directly. Several provider names differ from the fields they fill, so the assignments in
 * injectMembers are the true mapping.
 */
package com.dradario.karaoke.dashboard;

import com.bluelinelabs.conductor.Controller;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenTracker;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DashboardFragmentMembersInjector implements dagger.MembersInjector<DashboardController> {
  /**
   * Fills refWatcher, not a field named tracker.
   */
  private final Provider<com.squareup.leakcanary.RefWatcher> trackerProvider;

  /**
   * Fills screenAnalytics with a ScreenTracker.
   */
  private final Provider<ScreenTracker> settingsProvider;

  private final Provider<DashboardContract.DashboardViewModel> viewModelProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> injectorProvider;

  /**
   * Fills presenters with a DashboardContract.ExitDialogFactory.
   */
  private final Provider<DashboardContract.ExitDialogFactory> presenterProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * With assertions disabled, a null provider is accepted here and fails only when injectMembers
   * calls get on it.
   */
  public DashboardFragmentMembersInjector(Provider<com.squareup.leakcanary.RefWatcher> trackerProvider, Provider<ScreenTracker> settingsProvider, Provider<DashboardContract.DashboardViewModel> viewModelProvider, Provider<DispatchingAndroidInjector<Controller>> injectorProvider, Provider<DashboardContract.ExitDialogFactory> presenterProvider, Provider<ConfigHelper> configHelperProvider) {  
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert injectorProvider != null;
    this.injectorProvider = injectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
  }

  public static dagger.MembersInjector<DashboardController> create(Provider<com.squareup.leakcanary.RefWatcher> trackerProvider, Provider<ScreenTracker> settingsProvider, Provider<DashboardContract.DashboardViewModel> viewModelProvider, Provider<DispatchingAndroidInjector<Controller>> injectorProvider, Provider<DashboardContract.ExitDialogFactory> presenterProvider, Provider<ConfigHelper> configHelperProvider) {  
    return new DashboardFragmentMembersInjector(trackerProvider, settingsProvider, viewModelProvider, injectorProvider, presenterProvider, configHelperProvider);
  }

  @Override 
  public void injectMembers(DashboardController instance) {
    // Checked before any provider runs, so a null controller causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get throws, the fields assigned above it stay set and those below are left unchanged.
    instance.refWatcher = trackerProvider.get();
    instance.screenAnalytics = settingsProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.childrenInjector = injectorProvider.get();
    instance.presenters = presenterProvider.get();
    instance.configHelper = configHelperProvider.get();
  }
}
