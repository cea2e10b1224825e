/*
 * Builds the ViewModel for the finished chorus round by handing six dependencies to
 * ChorusRoundCompleteContractResolver.provideViewModel. Either the constructor or create() stores
 * the module and one Provider per dependency. Each get() call then pulls a value from every
 * provider and passes them to the static provideViewModel, which forwards them to the module. It
 * refuses a null result. The fields are final and set once, so get() may be called any number of
 * times without further setup.
 */
package com.dradario.karaoke.game.di.chorus.round.complete;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteContract;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the graph asks it for ChorusRoundCompleteContract.ViewModel
 * through get().
 */
@DaggerGenerated
public final class ChorusRoundCompleteContractResolver_ProvideViewModelFactory implements Factory<ChorusRoundCompleteContract.ViewModel> {
  /**
   * Module instance whose provideViewModel method does the real construction; get() calls it each
   * time.
   */
  private final ChorusRoundCompleteContractResolver module;

  /**
   * Only providers are held here, not values, so no dependency is created until get() runs, and a
   * failure in building one only shows up then.
   */
  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider;

  private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  private final Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  public ChorusRoundCompleteContractResolver_ProvideViewModelFactory(
      ChorusRoundCompleteContractResolver module,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    // References are stored without null checks; a null provider would fail only when get()
    // dereferences it.
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.gameExitDialogShowUseCaseProvider = gameExitDialogShowUseCaseProvider;
    this.singNGuessAnalystProvider = singNGuessAnalystProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
    this.completeChorusWithZeroPointUseCaseProvider = completeChorusWithZeroPointUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  @Override
  public ChorusRoundCompleteContract.ViewModel get() {
    // Java evaluates the arguments left to right, so the sound player is requested first and the
    // back-press handler last. If one provider throws, the later ones are never asked and no
    // ViewModel is built.
    return provideViewModel(module, soundPlayerProvider.get(), gameExitDialogShowUseCaseProvider.get(), singNGuessAnalystProvider.get(), roundsKeeperProvider.get(), completeChorusWithZeroPointUseCaseProvider.get(), backPressedHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order; it adds no checks or
   * caching.
   */
  public static ChorusRoundCompleteContractResolver_ProvideViewModelFactory create(
      ChorusRoundCompleteContractResolver module,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new ChorusRoundCompleteContractResolver_ProvideViewModelFactory(module, soundPlayerProvider, gameExitDialogShowUseCaseProvider, singNGuessAnalystProvider, roundsKeeperProvider, completeChorusWithZeroPointUseCaseProvider, backPressedHandlerProvider);
  }

  /**
   * Static so a ViewModel can be built from already resolved instances, without a factory object
   * or providers.
   */
  public static ChorusRoundCompleteContract.ViewModel provideViewModel(
      ChorusRoundCompleteContractResolver instance, SoundPlayer soundPlayer,
      GameExitDialogShowUseCase gameExitDialogShowUseCase,
      SingNGuessAnalyst singNGuessAnalyst, RoundsKeeper roundsKeeper,
      CompleteChorusWithZeroPointUseCase completeChorusWithZeroPointUseCase,
      BackPressedHandler backPressedHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands null to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(soundPlayer, gameExitDialogShowUseCase, singNGuessAnalyst, roundsKeeper, completeChorusWithZeroPointUseCase, backPressedHandler));
  }
}
