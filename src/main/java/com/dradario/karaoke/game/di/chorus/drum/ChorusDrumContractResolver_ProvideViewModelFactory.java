/*
 * Builds ChorusDrumContract.ViewModel through the ChorusDrumContractResolver module from six
 * collaborators: a rounds keeper, a countdown handler, an exit-dialog use case, an analyst, a
 * zero-point completion use case and a back-press handler. The factory holds the module plus one
 * provider per collaborator. get() resolves all six in a fixed order and passes them to the static
 * provideViewModel, which forwards them to the module and rejects a null result. Whether two calls
 * to get() receive the same collaborators depends on each provider's binding, not on this class.
 */
package com.dradario.karaoke.game.di.chorus.drum;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.chorus.drum.ChorusDrumContract;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.views.BackPressedHandler;
import com.dradario.karaoke.views.CountDownHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChorusDrumContractResolver_ProvideViewModelFactory implements Factory<ChorusDrumContract.ViewModel> {
  /**
   * Module reference reused by every get() call; the factory never replaces it.
   */
  private final ChorusDrumContractResolver module;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  private final Provider<CountDownHandler> countDownHandlerProvider;

  private final Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider;

  private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

  private final Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  public ChorusDrumContractResolver_ProvideViewModelFactory(ChorusDrumContractResolver module,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CountDownHandler> countDownHandlerProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    this.module = module;
    this.roundsKeeperProvider = roundsKeeperProvider;
    this.countDownHandlerProvider = countDownHandlerProvider;
    this.gameExitDialogShowUseCaseProvider = gameExitDialogShowUseCaseProvider;
    this.singNGuessAnalystProvider = singNGuessAnalystProvider;
    this.completeChorusWithZeroPointUseCaseProvider = completeChorusWithZeroPointUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static ChorusDrumContractResolver_ProvideViewModelFactory create(
      ChorusDrumContractResolver module, Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CountDownHandler> countDownHandlerProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new ChorusDrumContractResolver_ProvideViewModelFactory(module, roundsKeeperProvider, countDownHandlerProvider, gameExitDialogShowUseCaseProvider, singNGuessAnalystProvider, completeChorusWithZeroPointUseCaseProvider, backPressedHandlerProvider);
  }

  /**
   * Direct path for callers that already hold the six collaborators. It skips the providers
   * entirely, then applies Dagger's non-null check to whatever the module returns, throwing
   * NullPointerException on null.
   */
  public static ChorusDrumContract.ViewModel provideViewModel(ChorusDrumContractResolver instance,
      RoundsKeeper roundsKeeper, CountDownHandler countDownHandler,
      GameExitDialogShowUseCase gameExitDialogShowUseCase, SingNGuessAnalyst singNGuessAnalyst,
      CompleteChorusWithZeroPointUseCase completeChorusWithZeroPointUseCase,
      BackPressedHandler backPressedHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(roundsKeeper, countDownHandler, gameExitDialogShowUseCase, singNGuessAnalyst, completeChorusWithZeroPointUseCase, backPressedHandler));
  }

  @Override
  public ChorusDrumContract.ViewModel get() {
    // Providers are resolved left to right in parameter order. If one get() throws, the later
    // providers are never asked and no view model is built.
    return provideViewModel(module, roundsKeeperProvider.get(), countDownHandlerProvider.get(), gameExitDialogShowUseCaseProvider.get(), singNGuessAnalystProvider.get(), completeChorusWithZeroPointUseCaseProvider.get(), backPressedHandlerProvider.get());
  }
}
