/*
 * Builds a DashboardContract.DashboardViewModel through DashboardModule.provideDashboardPresenter
 * from five provided values. On every get, each provider is asked once, left to right, and the
 * results go straight to the module method, so nothing is reused between calls by this class. The
 * inputs match types produced elsewhere in this package set: RealmFactory yields io.realm.aa,
 * ServicesFactory yields SongRepository and DashboardHelperFactory yields
 * GetExitDialogDataUseCase. The resulting type is the one both DashboardActivity and
 * DashboardController receive through their viewModel fields.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.analytics.ScreenTracker;
import com.dradario.karaoke.dashboard.DashboardContract;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.services.RemoteSongLoader;
import com.dradario.karaoke.services.SongRepository;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class DashboardViewModelFactory implements dagger.internal.Factory<DashboardContract.DashboardViewModel> {
  private final DashboardModule module;

  private final Provider<io.realm.aa> realmProvider;

  /**
   * Holds a RemoteSongLoader.
   */
  private final Provider<RemoteSongLoader> userServiceProvider;

  private final Provider<SongRepository> songServiceProvider;

  private final Provider<ScreenTracker> settingsProvider;

  /**
   * Holds the GetExitDialogDataUseCase, the module method's last argument.
   */
  private final Provider<GetExitDialogDataUseCase> dashboardProvider;

  public DashboardViewModelFactory(DashboardModule module, Provider<io.realm.aa> realmProvider, Provider<RemoteSongLoader> userServiceProvider, Provider<SongRepository> songServiceProvider, Provider<ScreenTracker> settingsProvider, Provider<GetExitDialogDataUseCase> dashboardProvider) {  
    assert module != null;
    this.module = module;
    assert realmProvider != null;
    this.realmProvider = realmProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert songServiceProvider != null;
    this.songServiceProvider = songServiceProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert dashboardProvider != null;
    this.dashboardProvider = dashboardProvider;
  }

  @Override 
  public DashboardContract.DashboardViewModel get() {  
    // If any provider throws, the later providers and the module method are skipped; a null from
    // the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideDashboardPresenter(realmProvider.get(), userServiceProvider.get(), songServiceProvider.get(), settingsProvider.get(), dashboardProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DashboardContract.DashboardViewModel> create(DashboardModule module, Provider<io.realm.aa> realmProvider, Provider<RemoteSongLoader> userServiceProvider, Provider<SongRepository> songServiceProvider, Provider<ScreenTracker> settingsProvider, Provider<GetExitDialogDataUseCase> dashboardProvider) {  
    return new DashboardViewModelFactory(module, realmProvider, userServiceProvider, songServiceProvider, settingsProvider, dashboardProvider);
  }
}
