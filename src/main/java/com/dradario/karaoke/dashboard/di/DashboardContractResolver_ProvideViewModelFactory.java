/*
 * Supplies DashboardContract.ViewModel objects by calling provideViewModel on a
 * DashboardContractResolver module. The factory holds the module and eight providers: a Realm, the
 * songs network and database services, screen analytics, the exit-dialog data, trial and
 * exit-dialog-show use cases, and a SingNGuessAnalyst. The get method resolves them in declaration
 * order and passes them to the static provideViewModel, which forwards them to the module and
 * rejects a null result. Callers with all eight values already in hand can call provideViewModel
 * directly and skip the providers.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.dashboard.DashboardContract;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.premium.localtrial.usecase.GrantTrialUseCase;
import com.dradario.karaoke.services.db.SongsDbService;
import com.dradario.karaoke.services.network.SongsNetworkService;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardContractResolver_ProvideViewModelFactory implements Factory<DashboardContract.ViewModel> {
  // The module whose provideViewModel method assembles the view model from the eight values.
  private final DashboardContractResolver module;

  // A Realm instance can only be used on the thread that obtained it, so the thread that calls get
  // decides which thread the resulting view model may use this Realm on.
  private final Provider<Realm> realmProvider;

  private final Provider<SongsNetworkService> networkServiceProvider;

  private final Provider<SongsDbService> dbServiceProvider;

  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  private final Provider<GrantTrialUseCase> grantLocalTrialUseCaseProvider;

  private final Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider;

  private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

  // Only stores the providers and resolves none of them, so a Realm or service is fetched only
  // when get runs.
  public DashboardContractResolver_ProvideViewModelFactory(DashboardContractResolver module,
      Provider<Realm> realmProvider, Provider<SongsNetworkService> networkServiceProvider,
      Provider<SongsDbService> dbServiceProvider,
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<GrantTrialUseCase> grantLocalTrialUseCaseProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.getExitDialogDataUseCaseProvider = getExitDialogDataUseCaseProvider;
    this.grantLocalTrialUseCaseProvider = grantLocalTrialUseCaseProvider;
    this.gameExitDialogShowUseCaseProvider = gameExitDialogShowUseCaseProvider;
    this.singNGuessAnalystProvider = singNGuessAnalystProvider;
  }

  @Override
  public DashboardContract.ViewModel get() {
    // Resolves all eight providers on every call, in declaration order, before the module runs; if
    // one provider throws, the later ones are not called and no view model is built.
    return provideViewModel(module, realmProvider.get(), networkServiceProvider.get(), dbServiceProvider.get(), screenAnalyticsProvider.get(), getExitDialogDataUseCaseProvider.get(), grantLocalTrialUseCaseProvider.get(), gameExitDialogShowUseCaseProvider.get(), singNGuessAnalystProvider.get());
  }

  // Static route to the constructor with the same argument order; keep the two in step when adding
  // a dependency.
  public static DashboardContractResolver_ProvideViewModelFactory create(
      DashboardContractResolver module, Provider<Realm> realmProvider,
      Provider<SongsNetworkService> networkServiceProvider,
      Provider<SongsDbService> dbServiceProvider,
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<GrantTrialUseCase> grantLocalTrialUseCaseProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider) {
    return new DashboardContractResolver_ProvideViewModelFactory(module, realmProvider, networkServiceProvider, dbServiceProvider, screenAnalyticsProvider, getExitDialogDataUseCaseProvider, grantLocalTrialUseCaseProvider, gameExitDialogShowUseCaseProvider, singNGuessAnalystProvider);
  }

  public static DashboardContract.ViewModel provideViewModel(DashboardContractResolver module,
      Realm realm, SongsNetworkService networkService, SongsDbService dbService,
      ScreenAnalyticsContract screenAnalytics, GetExitDialogDataUseCase getExitDialogDataUseCase,
      GrantTrialUseCase grantLocalTrialUseCase,
      GameExitDialogShowUseCase gameExitDialogShowUseCase, SingNGuessAnalyst singNGuessAnalyst) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so every
    // path through get either yields a non-null view model or fails.
    return Preconditions.checkNotNullFromProvides(module.provideViewModel(realm, networkService, dbService, screenAnalytics, getExitDialogDataUseCase, grantLocalTrialUseCase, gameExitDialogShowUseCase, singNGuessAnalyst));
  }
}
