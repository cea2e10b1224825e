/*
 * Builds the ViewModel for the completed game by passing ten dependencies to
 * GameCompleteContractResolver.provideViewModel. These include the sound player, game-value
 * config, saving the game to the database, post-game checks, the exit dialog, analytics, the
 * rounds keeper, zero-point chorus completion, back-press handling and intro finish handling. The
 * constructor or create() captures the module plus one Provider per dependency. Each get() call
 * resolves all ten in a fixed order and hands them to the static provideViewModel. That method
 * forwards them to the module and fails on a null result. Nothing is mutated after construction.
 */
package com.dradario.karaoke.game.di.complete;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.complete.GameCompleteContract;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.game.usecase.GetGameValueConfigUseCase;
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase;
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase;
import com.dradario.karaoke.intro.IntroFinishHandler;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger asks this Factory for GameCompleteContract.ViewModel through get().
 */
@DaggerGenerated
public final class GameCompleteContractResolver_ProvideViewModelFactory implements Factory<GameCompleteContract.ViewModel> {
  /**
   * Module whose provideViewModel method creates the ViewModel; it is called again on every get().
   */
  private final GameCompleteContractResolver module;

  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * Yields a finished GetGameValueConfigUseCase, so this factory never sees the ConfigHelper that
   * use case is built from.
   */
  private final Provider<GetGameValueConfigUseCase> getGameValueConfigUseCaseProvider;

  private final Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider;

  private final Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider;

  private final Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider;

  private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

  /**
   * The rounds keeper is requested directly here as well as being passed, in the chorus round
   * factory, to the chorus-round ViewModel.
   */
  private final Provider<RoundsKeeper> roundsKeeperProvider;

  private final Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  private final Provider<IntroFinishHandler> introFinishHandlerProvider;

  /**
   * Parameter order must match the order get() and provideViewModel use, because several arguments
   * share no type and a swap of same-typed ones would not be caught.
   */
  public GameCompleteContractResolver_ProvideViewModelFactory(
      GameCompleteContractResolver module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<GetGameValueConfigUseCase> getGameValueConfigUseCaseProvider,
      Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider,
      Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<IntroFinishHandler> introFinishHandlerProvider) {
    // Assignments only; a null provider is not detected until get() calls it.
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.getGameValueConfigUseCaseProvider = getGameValueConfigUseCaseProvider;
    this.saveGameCompletedInDbUseCaseProvider = saveGameCompletedInDbUseCaseProvider;
    this.checkAfterGameCompleteUseCaseProvider = checkAfterGameCompleteUseCaseProvider;
    this.gameExitDialogShowUseCaseProvider = gameExitDialogShowUseCaseProvider;
    this.singNGuessAnalystProvider = singNGuessAnalystProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
    this.completeChorusWithZeroPointUseCaseProvider = completeChorusWithZeroPointUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
    this.introFinishHandlerProvider = introFinishHandlerProvider;
  }

  @Override
  public GameCompleteContract.ViewModel get() {
    // Arguments are evaluated left to right, so the sound player is resolved first and the intro
    // finish handler last. An exception from any provider stops the later ones from being
    // requested, and no ViewModel is returned.
    return provideViewModel(module, soundPlayerProvider.get(), getGameValueConfigUseCaseProvider.get(), saveGameCompletedInDbUseCaseProvider.get(), checkAfterGameCompleteUseCaseProvider.get(), gameExitDialogShowUseCaseProvider.get(), singNGuessAnalystProvider.get(), roundsKeeperProvider.get(), completeChorusWithZeroPointUseCaseProvider.get(), backPressedHandlerProvider.get(), introFinishHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven arguments in the same order.
   */
  public static GameCompleteContractResolver_ProvideViewModelFactory create(
      GameCompleteContractResolver module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<GetGameValueConfigUseCase> getGameValueConfigUseCaseProvider,
      Provider<SaveGameCompletedInDbUseCase> saveGameCompletedInDbUseCaseProvider,
      Provider<CheckAfterGameCompleteUseCase> checkAfterGameCompleteUseCaseProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider,
      Provider<IntroFinishHandler> introFinishHandlerProvider) {
    return new GameCompleteContractResolver_ProvideViewModelFactory(module, soundPlayerProvider, getGameValueConfigUseCaseProvider, saveGameCompletedInDbUseCaseProvider, checkAfterGameCompleteUseCaseProvider, gameExitDialogShowUseCaseProvider, singNGuessAnalystProvider, roundsKeeperProvider, completeChorusWithZeroPointUseCaseProvider, backPressedHandlerProvider, introFinishHandlerProvider);
  }

  /**
   * Lets code build the ViewModel from resolved instances without going through providers or a
   * factory object.
   */
  public static GameCompleteContract.ViewModel provideViewModel(
      GameCompleteContractResolver instance, SoundPlayer soundPlayer,
      GetGameValueConfigUseCase getGameValueConfigUseCase,
      SaveGameCompletedInDbUseCase saveGameCompletedInDbUseCase,
      CheckAfterGameCompleteUseCase checkAfterGameCompleteUseCase,
      GameExitDialogShowUseCase gameExitDialogShowUseCase, SingNGuessAnalyst singNGuessAnalyst,
      RoundsKeeper roundsKeeper,
      CompleteChorusWithZeroPointUseCase completeChorusWithZeroPointUseCase,
      BackPressedHandler backPressedHandler, IntroFinishHandler introFinishHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() either yields a non-null ViewModel or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(soundPlayer, getGameValueConfigUseCase, saveGameCompletedInDbUseCase, checkAfterGameCompleteUseCase, gameExitDialogShowUseCase, singNGuessAnalyst, roundsKeeper, completeChorusWithZeroPointUseCase, backPressedHandler, introFinishHandler));
  }
}
