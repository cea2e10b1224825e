/*
 * Provides the GameExitDialogShowUseCase from DashboardServices.provideGameExitDialog, given a
 * SingNGuessAnalyst and an OnScreenFocusChangeHandler. Both arrive as Providers and are resolved
 * only when get runs, the analyst first and the focus handler second. The static helper makes the
 * module call and rejects null. The analyst input has the type that the game analyst factory in
 * this package produces, so building this use case can pull that analyst's billing, song database
 * and general analyst inputs at the same moment.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.util.OnScreenFocusChangeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideGameExitDialogFactory implements Factory<GameExitDialogShowUseCase> {
  private final DashboardServices module;

  /**
   * Queried once per get; each use case receives whatever analyst this Provider returns at that
   * moment.
   */
  private final Provider<SingNGuessAnalyst> gameAnalystProvider;

  private final Provider<OnScreenFocusChangeHandler> screenFocusChangeHandlerProvider;

  public DashboardServices_ProvideGameExitDialogFactory(DashboardServices module,
      Provider<SingNGuessAnalyst> gameAnalystProvider,
      Provider<OnScreenFocusChangeHandler> screenFocusChangeHandlerProvider) {
    this.module = module;
    this.gameAnalystProvider = gameAnalystProvider;
    this.screenFocusChangeHandlerProvider = screenFocusChangeHandlerProvider;
  }

  @Override
  public GameExitDialogShowUseCase get() {
    return provideGameExitDialog(module, gameAnalystProvider.get(), screenFocusChangeHandlerProvider.get());
  }

  public static DashboardServices_ProvideGameExitDialogFactory create(DashboardServices module,
      Provider<SingNGuessAnalyst> gameAnalystProvider,
      Provider<OnScreenFocusChangeHandler> screenFocusChangeHandlerProvider) {
    return new DashboardServices_ProvideGameExitDialogFactory(module, gameAnalystProvider, screenFocusChangeHandlerProvider);
  }

  public static GameExitDialogShowUseCase provideGameExitDialog(DashboardServices instance,
      SingNGuessAnalyst gameAnalyst, OnScreenFocusChangeHandler screenFocusChangeHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameExitDialog(gameAnalyst, screenFocusChangeHandler));
  }
}
