/*
 * Dagger module that builds the round-complete view model from a sound player, exit-dialog use
 * case, analytics, shared round state, zero-point completion and back-press handling.
 */
package com.dradario.karaoke.game.di.chorus.round.complete

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteContract
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler

import dagger.Module
import dagger.Provides

@Module
class ChorusRoundCompleteContractResolver {

    /**
     * Screen-scoped, so repeated requests in one completion component share the same view model.
     * Arguments are passed in the constructor's positional order, which differs from the parameter
     * list here.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        soundPlayer: SoundPlayer,
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst,
        roundsKeeper: RoundsKeeper,
        completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
        backPressedHandler: BackPressedHandler
    ): ChorusRoundCompleteContract.ViewModel = ChorusRoundCompleteViewModel(
        soundPlayer, gameExitDialogShowUseCase, singNGuessAnalyst, roundsKeeper,
        completeChorusWithZeroPointUseCase, backPressedHandler
    )

}
