/*
 * Builds the MySongsContract.ViewModel by collecting five inputs (a RecordsStore, a
 * VideoShareHelper, a TabHandler, a RecordHandler and a CheckLocalFileUseCase) and passing them to
 * DashboardModule.providePresenter. The factories in ProvideBillingFactory and
 * ProvideRecordingServiceFactory return Factory types that fit the first two provider slots, since
 * Factory extends Provider. The ViewModel produced here matches the viewModel field set by
 * DashboardViewMembersInjector. Inputs are fixed at construction, and each get repeats all five
 * lookups.
 */
package com.dradario.karaoke.dashboard.di2;

import com.dradario.karaoke.dashboard.di.RecordHandler;
import com.dradario.karaoke.dashboard.di.TabHandler;
import com.dradario.karaoke.dashboard.mysongs.MySongsContract;
import com.dradario.karaoke.dashboard.mysongs.RecordsStore;
import com.dradario.karaoke.dashboard.factory.CheckLocalFileUseCase;
import com.dradario.karaoke.services.VideoShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDashboardStateFactory
    implements Factory<MySongsContract.ViewModel> {
  private final DashboardModule module;

  private final Provider<RecordsStore> presenterProvider;

  private final Provider<VideoShareHelper> recordingProvider;

  private final Provider<TabHandler> stateProvider;

  private final Provider<RecordHandler> rolesProvider;

  private final Provider<CheckLocalFileUseCase> actionProvider;

  public ProvideDashboardStateFactory(
      DashboardModule module,
      Provider<RecordsStore> presenterProvider,
      Provider<VideoShareHelper> recordingProvider,
      Provider<TabHandler> stateProvider,
      Provider<RecordHandler> rolesProvider,
      Provider<CheckLocalFileUseCase> actionProvider) {
    // Asserts apply only with Java assertions enabled, so in other runs a null provider is kept
    // and fails inside get.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert recordingProvider != null;
    this.recordingProvider = recordingProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert rolesProvider != null;
    this.rolesProvider = rolesProvider;
    assert actionProvider != null;
    this.actionProvider = actionProvider;
  }

  @Override
  public MySongsContract.ViewModel get() {
    // The five providers are queried in argument order, from presenterProvider to actionProvider,
    // before providePresenter runs. An exception from any lookup stops the later ones and skips
    // the module call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(
            presenterProvider.get(),
            recordingProvider.get(),
            stateProvider.get(),
            rolesProvider.get(),
            actionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySongsContract.ViewModel> create(
      DashboardModule module,
      Provider<RecordsStore> presenterProvider,
      Provider<VideoShareHelper> recordingProvider,
      Provider<TabHandler> stateProvider,
      Provider<RecordHandler> rolesProvider,
      Provider<CheckLocalFileUseCase> actionProvider) {
    // Arguments are passed in the same order the constructor expects; swapping two providers of
    // different types would not compile.
    return new ProvideDashboardStateFactory(module, presenterProvider, recordingProvider,
        stateProvider, rolesProvider, actionProvider);
  }
}
