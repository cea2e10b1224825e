/*
 * Provides the game-start screen's view model, cached once per GameStartComponent by @ScreenScope.
 * It is bound to the GameStartContract.ViewModel interface, so injection points depend on the
 * contract rather than on GameStartViewModel. Among these resolvers, only this one requests
 * IPermissionService.
 */
package com.dradario.karaoke.game.di.start

import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.start.GameStartContract
import com.dradario.karaoke.game.start.GameStartViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import dagger.Module
import dagger.Provides

@Module
class GameStartContractResolver {

    /**
     * Arguments are positional and do not follow the parameter list:
     * completeChorusWithZeroPointUseCase goes ahead of gameExitDialogShowUseCase. Keep that order
     * when editing the constructor call, since Dagger fills this provider's parameters by type and
     * their order here is free.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
            soundPlayer: SoundPlayer,
            permissionService: IPermissionService,
            roundsKeeper: RoundsKeeper,
            gameExitDialogShowUseCase: GameExitDialogShowUseCase,
            analyst: SingNGuessAnalyst,
            completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
            backPressedHandler: BackPressedHandler
    ): GameStartContract.ViewModel =
            GameStartViewModel(
                    soundPlayer,
                    permissionService,
                    roundsKeeper,
                    completeChorusWithZeroPointUseCase,
                    gameExitDialogShowUseCase,
                    analyst,
                    backPressedHandler

            )

}
