/*
 * Supplies the game-complete screen's view model and the config use case it needs, each cached
 * once per GameCompleteComponent through @ScreenScope. Dagger first builds
 * GetGameValueConfigUseCase from the gameComplete section of ConfigHelper plus the RoundsKeeper.
 * It then passes that use case and the other injected services into GameCompleteViewModel, which
 * is exposed only as the contract interface.
 */
package com.dradario.karaoke.game.di.complete

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.features.gameComplete
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.complete.GameCompleteContract
import com.dradario.karaoke.game.complete.GameCompleteViewModel
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.usecase.GetGameValueConfigUseCase
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import com.dradario.karaoke.intro.IntroFinishHandler
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import dagger.Module
import dagger.Provides

@Module
class GameCompleteContractResolver {

    /**
     * The gameComplete value is read once, when this provider runs, and handed to the constructor.
     * The same RoundsKeeper binding also goes straight to the view model.
     */
    @ScreenScope
    @Provides
    fun provideGetGameValueConfigUseCase(config: ConfigHelper, roundsKeeper: RoundsKeeper) =
            GetGameValueConfigUseCase(config.gameComplete, roundsKeeper)

    /**
     * Because the return type is GameCompleteContract.ViewModel, injection points must request the
     * interface. Arguments are passed positionally in constructor order, while Dagger matches the
     * parameters here by type.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
            soundPlayer: SoundPlayer,
            getGameValueConfigUseCase: GetGameValueConfigUseCase,
            saveGameCompletedInDbUseCase: SaveGameCompletedInDbUseCase,
            checkAfterGameCompleteUseCase: CheckAfterGameCompleteUseCase,
            gameExitDialogShowUseCase: GameExitDialogShowUseCase,
            singNGuessAnalyst: SingNGuessAnalyst,
            roundsKeeper: RoundsKeeper,
            completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
            backPressedHandler: BackPressedHandler,
            introFinishHandler: IntroFinishHandler
    ): GameCompleteContract.ViewModel =
            GameCompleteViewModel(
                    soundPlayer,
                    getGameValueConfigUseCase,
                    saveGameCompletedInDbUseCase,
                    checkAfterGameCompleteUseCase,
                    gameExitDialogShowUseCase,
                    singNGuessAnalyst,
                    roundsKeeper,
                    completeChorusWithZeroPointUseCase,
                    backPressedHandler,
                    introFinishHandler
            )
}
