/*
 * Dagger module that builds the unlock-level ViewModel from sound, analytics, use-case and
 * back-press dependencies that this module does not provide itself. The result is exposed only as
 * the UnlockLevelContract.ViewModel interface and kept as one instance per ScreenScope component.
 */
package com.dradario.karaoke.game.di.unlock

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.unlock.UnlockLevelContract
import com.dradario.karaoke.game.unlock.UnlockLevelViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.usecase.unlock.FindUncompletedGamesUseCase
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import dagger.Module
import dagger.Provides

@Module
class UnlockLevelContractResolver {

    /**
     * The arguments reach UnlockLevelViewModel in a different order than they are declared here,
     * with gameExitDialogShowUseCase before singNGuessAnalyst, so match the constructor's order
     * when editing either side.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(soundPlayer: SoundPlayer,
                         findUncompletedGamesUseCase: FindUncompletedGamesUseCase,
                         singNGuessAnalyst: SingNGuessAnalyst,
                         gameExitDialogShowUseCase: GameExitDialogShowUseCase,
                         completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
                         backPressedHandler: BackPressedHandler): UnlockLevelContract.ViewModel =
            UnlockLevelViewModel(
                    soundPlayer,
                    findUncompletedGamesUseCase,
                    gameExitDialogShowUseCase,
                    singNGuessAnalyst,
                    completeChorusWithZeroPointUseCase,
                    backPressedHandler
            )

}
