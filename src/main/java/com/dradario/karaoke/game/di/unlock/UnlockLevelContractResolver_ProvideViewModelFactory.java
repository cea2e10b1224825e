/*
 * Produces the unlock-level screen's UnlockLevelContract.ViewModel, wiring six dependencies, among
 * them a FindUncompletedGamesUseCase, into UnlockLevelContractResolver.provideViewModel. The
 * constructor only stores the module and one Provider per dependency. Each get() then resolves
 * them all and delegates to the static provideViewModel. That method calls the module and rejects
 * a null result, so code that already has the dependencies can call it directly and get the same
 * check.
 */
package com.dradario.karaoke.game.di.unlock;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.game.unlock.UnlockLevelContract;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UnlockLevelContractResolver_ProvideViewModelFactory implements Factory<UnlockLevelContract.ViewModel> {
  /**
   * The module that actually constructs the view model; this factory only collects its inputs.
   */
  private final UnlockLevelContractResolver module;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider;

  private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

  private final Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider;

  private final Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  /**
   * Here the analyst comes before the exit-dialog use case, the reverse of the quiz factory's
   * order. Because the two types differ, passing them in the wrong order fails to compile instead
   * of miswiring.
   */
  public UnlockLevelContractResolver_ProvideViewModelFactory(UnlockLevelContractResolver module,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.findUncompletedGamesUseCaseProvider = findUncompletedGamesUseCaseProvider;
    this.singNGuessAnalystProvider = singNGuessAnalystProvider;
    this.gameExitDialogShowUseCaseProvider = gameExitDialogShowUseCaseProvider;
    this.completeChorusWithZeroPointUseCaseProvider = completeChorusWithZeroPointUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  @Override
  public UnlockLevelContract.ViewModel get() {
    // Arguments are evaluated left to right, so providers are consulted in parameter order. Each
    // get() queries all six again, so values from an earlier call are not reused by this class.
    return provideViewModel(module, soundPlayerProvider.get(), findUncompletedGamesUseCaseProvider.get(), singNGuessAnalystProvider.get(), gameExitDialogShowUseCaseProvider.get(), completeChorusWithZeroPointUseCaseProvider.get(), backPressedHandlerProvider.get());
  }

  /**
   * Same result as the constructor, with the providers in the same order.
   */
  public static UnlockLevelContractResolver_ProvideViewModelFactory create(
      UnlockLevelContractResolver module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<FindUncompletedGamesUseCase> findUncompletedGamesUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new UnlockLevelContractResolver_ProvideViewModelFactory(module, soundPlayerProvider, findUncompletedGamesUseCaseProvider, singNGuessAnalystProvider, gameExitDialogShowUseCaseProvider, completeChorusWithZeroPointUseCaseProvider, backPressedHandlerProvider);
  }

  public static UnlockLevelContract.ViewModel provideViewModel(UnlockLevelContractResolver instance,
      SoundPlayer soundPlayer, FindUncompletedGamesUseCase findUncompletedGamesUseCase,
      SingNGuessAnalyst analyst, GameExitDialogShowUseCase gameExitDialogShowUseCase,
      CompleteChorusWithZeroPointUseCase completeChorusWithZeroPointUserCase,
      BackPressedHandler backPressedHandler) {
    // The module's return value is passed through unchanged unless it is null, in which case
    // checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(soundPlayer, findUncompletedGamesUseCase, analyst, gameExitDialogShowUseCase, completeChorusWithZeroPointUserCase, backPressedHandler));
  }
}
