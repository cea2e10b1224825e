/*
 * Builds a FilteredCategoriesContract.Model from a SongRepository and a ConfigHelper: get fetches
 * one of each from the stored providers and passes them to DashboardModule.createModel. That
 * DashboardModule is the one in this package, separate from the class of the same name in di2. The
 * resulting Model fits the viewProvider input of ProvideDashboardPresenterFactory.
 */
package com.dradario.karaoke.dashboard.e.injection;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.injection.FilteredCategoriesContract;
import com.dradario.karaoke.services.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideConfigFactory
    implements Factory<FilteredCategoriesContract.Model> {
  private final DashboardModule module;

  private final Provider<SongRepository> servicesProvider;

  private final Provider<ConfigHelper> configProvider;

  public ProvideConfigFactory(
      DashboardModule module,
      Provider<SongRepository> servicesProvider,
      Provider<ConfigHelper> configProvider) {
    // These checks run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public FilteredCategoriesContract.Model get() {
    // The SongRepository is fetched before the ConfigHelper because arguments are evaluated left
    // to right; if either lookup throws, createModel is skipped. A null model throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createModel(servicesProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredCategoriesContract.Model> create(
      DashboardModule module,
      Provider<SongRepository> servicesProvider,
      Provider<ConfigHelper> configProvider) {
    return new ProvideConfigFactory(module, servicesProvider, configProvider);
  }
}
