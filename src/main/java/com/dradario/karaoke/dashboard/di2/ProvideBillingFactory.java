/*
 * Builds a RecordsStore from a RecordRepository and a FileStorage: get pulls one instance from
 * each stored provider and passes both to DashboardModule.provideModel. The providers and module
 * are fixed at construction, and create only wraps the constructor. The result type fits the
 * presenterProvider input of ProvideDashboardStateFactory.
 */
package com.dradario.karaoke.dashboard.di2;

import com.dradario.karaoke.dashboard.mysongs.RecordsStore;
import com.dradario.karaoke.services.FileStorage;
import com.dradario.karaoke.services.RecordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBillingFactory
    implements Factory<RecordsStore> {
  private final DashboardModule module;

  private final Provider<RecordRepository> servicesProvider;

  private final Provider<FileStorage> configProvider;

  public ProvideBillingFactory(
      DashboardModule module,
      Provider<RecordRepository> servicesProvider,
      Provider<FileStorage> configProvider) {
    // Checked only when Java assertions are enabled; otherwise a null argument is stored.
    assert module != null;
    this.module = module;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public RecordsStore get() {
    // Java evaluates arguments left to right, so the RecordRepository is fetched before the
    // FileStorage; if either lookup throws, provideModel never runs. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(servicesProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecordsStore> create(
      DashboardModule module,
      Provider<RecordRepository> servicesProvider,
      Provider<FileStorage> configProvider) {
    return new ProvideBillingFactory(module, servicesProvider, configProvider);
  }
}
