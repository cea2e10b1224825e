/*
 * Builds a FilteredCategoriesContract.BaseView from four inputs (the Model, a SongUnlocker, a
 * SongHandler and an UpgradeStatusHandler), passing them to DashboardModule.createPresenter.
 * ProvideConfigFactory returns a Factory whose type fits viewProvider. The BaseView produced here
 * is the type DashboardMembersInjector writes into FilteredCategoriesFragment.viewModel. Every get
 * repeats all lookups, so nothing is shared between calls unless a provider returns the same
 * instance each time.
 */
package com.dradario.karaoke.dashboard.e.injection;

import com.dradario.karaoke.dashboard.di.SongHandler;
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler;
import com.dradario.karaoke.dashboard.injection.FilteredCategoriesContract;
import com.dradario.karaoke.dashboard.presenter.SongUnlocker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDashboardPresenterFactory
    implements Factory<FilteredCategoriesContract.BaseView> {
  private final DashboardModule module;

  private final Provider<FilteredCategoriesContract.Model> viewProvider;

  private final Provider<SongUnlocker> stateProvider;

  private final Provider<SongHandler> rolesProvider;

  private final Provider<UpgradeStatusHandler> actionProvider;

  public ProvideDashboardPresenterFactory(
      DashboardModule module,
      Provider<FilteredCategoriesContract.Model> viewProvider,
      Provider<SongUnlocker> stateProvider,
      Provider<SongHandler> rolesProvider,
      Provider<UpgradeStatusHandler> actionProvider) {
    // Asserts hold only with Java assertions enabled; a null provider otherwise fails later in
    // get.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert rolesProvider != null;
    this.rolesProvider = rolesProvider;
    assert actionProvider != null;
    this.actionProvider = actionProvider;
  }

  @Override
  public FilteredCategoriesContract.BaseView get() {
    // Providers are queried in argument order: the Model first, then the SongUnlocker, the
    // SongHandler and the UpgradeStatusHandler. A throwing lookup prevents the rest and the
    // createPresenter call, and a null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createPresenter(
            viewProvider.get(),
            stateProvider.get(),
            rolesProvider.get(),
            actionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredCategoriesContract.BaseView> create(
      DashboardModule module,
      Provider<FilteredCategoriesContract.Model> viewProvider,
      Provider<SongUnlocker> stateProvider,
      Provider<SongHandler> rolesProvider,
      Provider<UpgradeStatusHandler> actionProvider) {
    // The arguments follow the constructor order; all five are required.
    return new ProvideDashboardPresenterFactory(
        module, viewProvider, stateProvider, rolesProvider, actionProvider);
  }
}
