/*
 * Provides the quiz screen's view model, bound to the QuizContract.ViewModel interface and cached
 * once per QuizComponent by @ScreenScope. Its dependencies come from other bindings visible to
 * QuizComponent.
 */
package com.dradario.karaoke.game.di.quiz

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.quiz.QuizContract
import com.dradario.karaoke.game.quiz.QuizViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import dagger.Module
import dagger.Provides

@Module
class QuizContractResolver {

    /**
     * Unlike the game-complete and start providers, this one takes no RoundsKeeper and adds
     * VibrationService. The six arguments go to QuizViewModel in the same order they are declared.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
            soundPlayer: SoundPlayer,
            vibrationService: VibrationService,
            exitDialogShowUseCase: GameExitDialogShowUseCase,
            analyst: SingNGuessAnalyst,
            completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
            backPressedHandler: BackPressedHandler
    ): QuizContract.ViewModel =
            QuizViewModel(soundPlayer, vibrationService, exitDialogShowUseCase, analyst, completeChorusWithZeroPointUseCase, backPressedHandler)

}
