/*
 * Defines the contract between the game-complete screen and its view model. The view binds to the
 * ViewModel type through BaseGameScreen. The view model exposes observables that the view
 * subscribes to, and consumers that the view feeds with user actions and data. For example, a next
 * click goes in through buttonNextClickConsumer, and its result comes back on nextClickObservable.
 */
package com.dradario.karaoke.game.complete

import android.os.Bundle
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.game.base.BaseGameScreen
import com.dradario.karaoke.game.base.BaseGameViewModel
import com.dradario.karaoke.game.env.GameCompleteContentConfig
import com.dradario.karaoke.game.env.GameCompleteValueConfig
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.usecase.SaveGameCompletedInDbUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import io.reactivex.Observable
import io.reactivex.functions.Consumer

interface GameCompleteContract {

    abstract class View : BaseGameScreen<ViewModel> {
        /**
         * The two constructors match the base screen's no-argument and Bundle-based forms.
         */
        constructor() : super()
        constructor(bundle: Bundle) : super(bundle)
    }

    /**
     * Every dependency is passed unchanged to BaseGameViewModel; this class adds only abstract
     * members.
     */
    abstract class ViewModel(
        gameExitDialogShowUseCase: GameExitDialogShowUseCase,
        singNGuessAnalyst: SingNGuessAnalyst,
        completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
        backPressedHandler: BackPressedHandler
    ) : BaseGameViewModel(
        gameExitDialogShowUseCase,
        singNGuessAnalyst,
        completeChorusWithZeroPointUseCase,
        backPressedHandler
    ) {
        abstract val nextClickObservable: Observable<CheckAfterGameCompleteUseCase.OutputData>
        abstract val gameCompleteValueConfigObservable: Observable<GameCompleteValueConfig>

        /**
         * The view pushes the content configuration here once it is ready.
         */
        abstract val onContentReady: Consumer<GameCompleteContentConfig>

        abstract val buttonNextClickConsumer: Consumer<CheckAfterGameCompleteUseCase.InputData>
        /**
         * Receives the completed-game data to be saved through SaveGameCompletedInDbUseCase.
         */
        abstract val saveGameCompletedConsumer: Consumer<SaveGameCompletedInDbUseCase.SaveGameCompletedData>

        /**
         * Unit consumers carry no payload; each value pushed into them is only a signal.
         */
        abstract val playApplauseSoundConsumer: Consumer<Unit>
        abstract val playCounterSoundConsumer: Consumer<Unit>
        /**
         * Unlike the two Unit signals above, this consumer takes an Int with each call.
         */
        abstract val playStartSoundConsumer: Consumer<Int>
    }
}
