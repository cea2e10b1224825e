/*
 * Builds the quiz screen's QuizContract.ViewModel by holding one Provider per dependency and, on
 * each get(), resolving all six and passing the values to QuizContractResolver.provideViewModel.
 * The module and the providers are fixed at construction, and nothing is resolved until get()
 * runs. The static provideViewModel is the one place where the module is called and its result is
 * checked for null. Both get() and any caller that already has resolved values go through that
 * same check.
 */
package com.dradario.karaoke.game.di.quiz;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.game.quiz.QuizContract;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class QuizContractResolver_ProvideViewModelFactory implements Factory<QuizContract.ViewModel> {
  /**
   * The module's provideViewModel does the actual construction; this class only gathers its
   * arguments.
   */
  private final QuizContractResolver module;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<VibrationService> vibrationServiceProvider;

  private final Provider<GameExitDialogShowUseCase> exitDialogShowUseCaseProvider;

  private final Provider<SingNGuessAnalyst> analystProvider;

  private final Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies; a
   * null provider only fails later, with a NullPointerException, when get() dereferences it.
   */
  public QuizContractResolver_ProvideViewModelFactory(QuizContractResolver module,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<VibrationService> vibrationServiceProvider,
      Provider<GameExitDialogShowUseCase> exitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> analystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.vibrationServiceProvider = vibrationServiceProvider;
    this.exitDialogShowUseCaseProvider = exitDialogShowUseCaseProvider;
    this.analystProvider = analystProvider;
    this.completeChorusWithZeroPointUseCaseProvider = completeChorusWithZeroPointUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  @Override
  public QuizContract.ViewModel get() {
    // Java evaluates arguments left to right, so dependencies are resolved in parameter order,
    // from the sound player to the back-pressed handler. Each call asks every provider again
    // rather than reusing values from an earlier call.
    return provideViewModel(module, soundPlayerProvider.get(), vibrationServiceProvider.get(), exitDialogShowUseCaseProvider.get(), analystProvider.get(), completeChorusWithZeroPointUseCaseProvider.get(), backPressedHandlerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static QuizContractResolver_ProvideViewModelFactory create(QuizContractResolver module,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<VibrationService> vibrationServiceProvider,
      Provider<GameExitDialogShowUseCase> exitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> analystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new QuizContractResolver_ProvideViewModelFactory(module, soundPlayerProvider, vibrationServiceProvider, exitDialogShowUseCaseProvider, analystProvider, completeChorusWithZeroPointUseCaseProvider, backPressedHandlerProvider);
  }

  public static QuizContract.ViewModel provideViewModel(QuizContractResolver instance,
      SoundPlayer soundPlayer, VibrationService vibrationService,
      GameExitDialogShowUseCase exitDialogShowUseCase, SingNGuessAnalyst analyst,
      CompleteChorusWithZeroPointUseCase completeChorusWithZeroPointUseCase,
      BackPressedHandler backPressedHandler) {
    // checkNotNullFromProvides returns the module's value unchanged but throws a
    // NullPointerException if it is null, so a null view model fails here instead of reaching the
    // screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(soundPlayer, vibrationService, exitDialogShowUseCase, analyst, completeChorusWithZeroPointUseCase, backPressedHandler));
  }
}
