/*
 * Dagger module that builds the round screen's presenters and view model. The view model draws on
 * note detection, native asset loading, permissions, video filters, round state, countdown, exit
 * dialog, analytics, zero-point completion and back handling. The NoteDetectService it receives is
 * the one provided by ChorusRoundServices in the same component.
 */
package com.dradario.karaoke.game.di.chorus.round

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.chorus.round.ChorusRoundContract
import com.dradario.karaoke.game.chorus.round.ChorusRoundViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase
import com.dradario.karaoke.services.audio.NoteDetectService
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.usecase.GetNativeAssetFileUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.CountDownHandler

import dagger.Module
import dagger.Provides

@Module
class ChorusRoundContractResolver {

    /**
     * One presenter holder per component, so the screen and anything else injected with it format
     * time through the same TimePresenter.
     */
    @ScreenScope
    @Provides
    fun providePresenters(): ChorusRoundContract.Presenters = ChorusRoundPresenters()

    /**
     * Screen-scoped view model built from ten dependencies. They are passed positionally in the
     * constructor's order, which lists the zero-point use case before the exit-dialog use case and
     * so differs from the parameter order here.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        audioService: NoteDetectService,
        getNativeAssetFileUseCase: GetNativeAssetFileUseCase,
        permissionService: IPermissionService,
        getVideoFiltersUseCase: GetVideoFiltersUseCase,
        roundsKeeper: RoundsKeeper,
        countDownHandler: CountDownHandler,
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst,
        completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
        backPressedHandler: BackPressedHandler
    ): ChorusRoundContract.ViewModel = ChorusRoundViewModel(
        audioService, getNativeAssetFileUseCase,  permissionService, getVideoFiltersUseCase,
        roundsKeeper, countDownHandler, completeChorusWithZeroPointUseCase, gameExitDialogShowUseCase,
        singNGuessAnalyst, backPressedHandler
    )

}
