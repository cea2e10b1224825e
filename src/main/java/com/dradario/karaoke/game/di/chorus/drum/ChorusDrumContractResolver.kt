/*
 * Dagger module that assembles the drum screen's view model from shared game state, countdown,
 * exit-dialog, analytics, zero-point completion and back-press dependencies, exposing it only
 * through the contract interface.
 */
package com.dradario.karaoke.game.di.chorus.drum

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.chorus.drum.ChorusDrumContract
import com.dradario.karaoke.game.chorus.drum.ChorusDrumViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.CountDownHandler

import dagger.Module
import dagger.Provides

@Module
class ChorusDrumContractResolver {

    /**
     * Screen-scoped, so every injection site in one drum component receives the same view model.
     * Arguments follow the constructor's positional order, which puts the zero-point use case
     * before the exit-dialog use case, unlike the parameter list.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        roundsKeeper: RoundsKeeper,
        countDownHandler: CountDownHandler,
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst,
        completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
        backPressedHandler: BackPressedHandler
    ): ChorusDrumContract.ViewModel = ChorusDrumViewModel(
        roundsKeeper, countDownHandler, completeChorusWithZeroPointUseCase, gameExitDialogShowUseCase,
        singNGuessAnalyst, backPressedHandler
    )

}
