/*
 * Supplies the game start screen's GameStartContract.ViewModel from seven dependencies, including
 * a permission service and a RoundsKeeper, which the quiz screen's factory does not take. Every
 * get() pulls a current value from each stored Provider and forwards them to
 * GameStartContractResolver.provideViewModel. The result then passes a non-null check before it is
 * returned. Construction only records the module and providers, so the cost of resolving
 * dependencies is paid per get() call, not when the factory is built.
 */
package com.dradario.karaoke.game.di.start;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.start.GameStartContract;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.views.BackPressedHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class GameStartContractResolver_ProvideViewModelFactory implements Factory<GameStartContract.ViewModel> {
  /**
   * Holds the module whose provideViewModel method creates the view model; the factory never
   * builds one itself.
   */
  private final GameStartContractResolver module;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<IPermissionService> permissionServiceProvider;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  private final Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider;

  private final Provider<SingNGuessAnalyst> analystProvider;

  private final Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  /**
   * Only assigns fields, so no dependency is created here and a null provider is not detected
   * until get() calls it.
   */
  public GameStartContractResolver_ProvideViewModelFactory(GameStartContractResolver module,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<IPermissionService> permissionServiceProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> analystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
    this.gameExitDialogShowUseCaseProvider = gameExitDialogShowUseCaseProvider;
    this.analystProvider = analystProvider;
    this.completeChorusWithZeroPointUseCaseProvider = completeChorusWithZeroPointUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  @Override
  public GameStartContract.ViewModel get() {
    // The eight arguments are evaluated left to right, so the sound player is resolved first and
    // the back-pressed handler last; if one provider throws, the providers after it are not called
    // and no view model is built.
    return provideViewModel(module, soundPlayerProvider.get(), permissionServiceProvider.get(), roundsKeeperProvider.get(), gameExitDialogShowUseCaseProvider.get(), analystProvider.get(), completeChorusWithZeroPointUseCaseProvider.get(), backPressedHandlerProvider.get());
  }

  /**
   * Same effect as the constructor; the arguments keep the constructor's order.
   */
  public static GameStartContractResolver_ProvideViewModelFactory create(
      GameStartContractResolver module, Provider<SoundPlayer> soundPlayerProvider,
      Provider<IPermissionService> permissionServiceProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> analystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new GameStartContractResolver_ProvideViewModelFactory(module, soundPlayerProvider, permissionServiceProvider, roundsKeeperProvider, gameExitDialogShowUseCaseProvider, analystProvider, completeChorusWithZeroPointUseCaseProvider, backPressedHandlerProvider);
  }

  /**
   * Values are forwarded to the module in the order received, so the exit-dialog use case (named
   * gameExitDialogShowUserCase here) goes fourth, right after the rounds keeper.
   */
  public static GameStartContract.ViewModel provideViewModel(GameStartContractResolver instance,
      SoundPlayer soundPlayer, IPermissionService permissionService, RoundsKeeper roundsKeeper,
      GameExitDialogShowUseCase gameExitDialogShowUserCase, SingNGuessAnalyst analyst,
      CompleteChorusWithZeroPointUseCase completeChorusWithZeroPointUseCase,
      BackPressedHandler backPressedHandler) {
    // A null from the module raises a NullPointerException at this point; any non-null value is
    // returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(soundPlayer, permissionService, roundsKeeper, gameExitDialogShowUserCase, analyst, completeChorusWithZeroPointUseCase, backPressedHandler));
  }
}
