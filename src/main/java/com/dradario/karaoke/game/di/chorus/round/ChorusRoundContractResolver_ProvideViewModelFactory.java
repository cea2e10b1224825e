/*
 * Builds ChorusRoundContract.ViewModel by passing ten collaborators to the
 * ChorusRoundContractResolver module. They are a NoteDetectService, the native asset file and
 * video filter use cases, a permission service, and the round, countdown, exit-dialog, analytics,
 * zero-point and back-press pieces that the drum factory also uses. Providers are stored at
 * construction and resolved only when get() runs, once per call, in declaration order. The static
 * provideViewModel accepts already resolved objects and applies the non-null check to the module's
 * result, so both paths either return a non-null view model or throw.
 */
package com.dradario.karaoke.game.di.chorus.round;

import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.game.chorus.RoundsKeeper;
import com.dradario.karaoke.game.chorus.round.ChorusRoundContract;
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase;
import com.dradario.karaoke.services.audio.NoteDetectService;
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase;
import com.dradario.karaoke.usecase.GetNativeAssetFileUseCase;
import com.dradario.karaoke.views.BackPressedHandler;
import com.dradario.karaoke.views.CountDownHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChorusRoundContractResolver_ProvideViewModelFactory implements Factory<ChorusRoundContract.ViewModel> {
  private final ChorusRoundContractResolver module;

  /**
   * Typed as NoteDetectService. It is first in every argument list of this class, so it is fetched
   * before any other provider.
   */
  private final Provider<NoteDetectService> audioServiceProvider;

  private final Provider<GetNativeAssetFileUseCase> getNativeAssetFileUseCaseProvider;

  /**
   * Resolved third, after the asset use case. Nothing here checks permissions itself; the service
   * is only handed on to the module.
   */
  private final Provider<IPermissionService> permissionServiceProvider;

  private final Provider<GetVideoFiltersUseCase> getVideoFiltersUseCaseProvider;

  private final Provider<RoundsKeeper> roundsKeeperProvider;

  private final Provider<CountDownHandler> countDownHandlerProvider;

  private final Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider;

  private final Provider<SingNGuessAnalyst> singNGuessAnalystProvider;

  private final Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider;

  private final Provider<BackPressedHandler> backPressedHandlerProvider;

  /**
   * Only stores references and touches no provider. A binding that fails to resolve therefore
   * surfaces on the first get() call, not here.
   */
  public ChorusRoundContractResolver_ProvideViewModelFactory(ChorusRoundContractResolver module,
      Provider<NoteDetectService> audioServiceProvider,
      Provider<GetNativeAssetFileUseCase> getNativeAssetFileUseCaseProvider,
      Provider<IPermissionService> permissionServiceProvider,
      Provider<GetVideoFiltersUseCase> getVideoFiltersUseCaseProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CountDownHandler> countDownHandlerProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    this.module = module;
    this.audioServiceProvider = audioServiceProvider;
    this.getNativeAssetFileUseCaseProvider = getNativeAssetFileUseCaseProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.getVideoFiltersUseCaseProvider = getVideoFiltersUseCaseProvider;
    this.roundsKeeperProvider = roundsKeeperProvider;
    this.countDownHandlerProvider = countDownHandlerProvider;
    this.gameExitDialogShowUseCaseProvider = gameExitDialogShowUseCaseProvider;
    this.singNGuessAnalystProvider = singNGuessAnalystProvider;
    this.completeChorusWithZeroPointUseCaseProvider = completeChorusWithZeroPointUseCaseProvider;
    this.backPressedHandlerProvider = backPressedHandlerProvider;
  }

  /**
   * Static mirror of the constructor, with the module followed by the ten providers in the same
   * order.
   */
  public static ChorusRoundContractResolver_ProvideViewModelFactory create(
      ChorusRoundContractResolver module, Provider<NoteDetectService> audioServiceProvider,
      Provider<GetNativeAssetFileUseCase> getNativeAssetFileUseCaseProvider,
      Provider<IPermissionService> permissionServiceProvider,
      Provider<GetVideoFiltersUseCase> getVideoFiltersUseCaseProvider,
      Provider<RoundsKeeper> roundsKeeperProvider,
      Provider<CountDownHandler> countDownHandlerProvider,
      Provider<GameExitDialogShowUseCase> gameExitDialogShowUseCaseProvider,
      Provider<SingNGuessAnalyst> singNGuessAnalystProvider,
      Provider<CompleteChorusWithZeroPointUseCase> completeChorusWithZeroPointUseCaseProvider,
      Provider<BackPressedHandler> backPressedHandlerProvider) {
    return new ChorusRoundContractResolver_ProvideViewModelFactory(module, audioServiceProvider, getNativeAssetFileUseCaseProvider, permissionServiceProvider, getVideoFiltersUseCaseProvider, roundsKeeperProvider, countDownHandlerProvider, gameExitDialogShowUseCaseProvider, singNGuessAnalystProvider, completeChorusWithZeroPointUseCaseProvider, backPressedHandlerProvider);
  }

  /**
   * Used by get() and by callers holding ready instances. The arguments are forwarded to the
   * module method unchanged and in the order listed here.
   */
  public static ChorusRoundContract.ViewModel provideViewModel(ChorusRoundContractResolver instance,
      NoteDetectService audioService, GetNativeAssetFileUseCase getNativeAssetFileUseCase,
      IPermissionService permissionService,
      GetVideoFiltersUseCase getVideoFiltersUseCase, RoundsKeeper roundsKeeper,
      CountDownHandler countDownHandler, GameExitDialogShowUseCase gameExitDialogShowUseCase,
      SingNGuessAnalyst singNGuessAnalyst,
      CompleteChorusWithZeroPointUseCase completeChorusWithZeroPointUseCase,
      BackPressedHandler backPressedHandler) {
    // A null from the module triggers a NullPointerException here, before the view model reaches
    // any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(audioService, getNativeAssetFileUseCase, permissionService, getVideoFiltersUseCase, roundsKeeper, countDownHandler, gameExitDialogShowUseCase, singNGuessAnalyst, completeChorusWithZeroPointUseCase, backPressedHandler));
  }

  @Override
  public ChorusRoundContract.ViewModel get() {
    // Ten provider lookups happen per call. For example, if the permission provider (third)
    // throws, the first two have already been resolved and the remaining seven are skipped.
    return provideViewModel(module, audioServiceProvider.get(), getNativeAssetFileUseCaseProvider.get(), permissionServiceProvider.get(), getVideoFiltersUseCaseProvider.get(), roundsKeeperProvider.get(), countDownHandlerProvider.get(), gameExitDialogShowUseCaseProvider.get(), singNGuessAnalystProvider.get(), completeChorusWithZeroPointUseCaseProvider.get(), backPressedHandlerProvider.get());
  }
}
