/*
 * Shared view model for game screens: subclasses push their config into onConfigReady, and the
 * close handler reads the latest value to decide whether to confirm the exit, log it and leave the
 * game. After a confirmed exit, a sing game is finished with zero points through a use case whose
 * result picks the next screen. Other games go straight back to the map.
 */
package com.dradario.karaoke.game.base

import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.BaseViewModel
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.game.config.BaseGameConfig
import com.dradario.karaoke.game.env.GameType
import com.dradario.karaoke.game.extensions.popToRootWithAnimation
import com.dradario.karaoke.game.unlock.UnlockLevelScreen
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

abstract class BaseGameViewModel(
    protected val gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    protected val singNGuessAnalyst: SingNGuessAnalyst,
    protected val completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    protected val backPressedHandler: BackPressedHandler
) : BaseViewModel() {

    /**
     * The BehaviorRelay keeps only the latest config, which the handlers read through value when
     * they run; before the first push, value is null.
     */
    val onConfigReady: BehaviorRelay<BaseGameConfig> = BehaviorRelay.create()

    init {
        // For each intro config pushed, back-press events are subscribed with no handler until the
        // view model is destroyed.
        onConfigReady.filter { it.isIntro }.subscribeTillDestroy {
            backPressedHandler.backPressedEvents.subscribeTillDestroy()
        }
    }

    val onCloseClick: Consumer<Router> = Consumer { router ->
        val config = onConfigReady.value
        // Intro games ignore the close button: no dialog is shown and nothing is logged.
        if (config?.isIntro == true) return@Consumer

        // Each step uses a safe call because execute may return null, and then nothing happens.
        // filter turns a false answer from the dialog into an empty result, so no logging or
        // navigation follows.
        gameExitDialogShowUseCase
            .execute(Unit)
            ?.firstOrError()
            ?.filter { it }
            ?.doOnSuccess {
                onConfigReady.value?.let { config ->
                    singNGuessAnalyst.logGameExit(config.levelId, config.gameType.analystName)
                }
            }
            ?.flatMapSingle {
                onConfigReady.value?.let { config ->
                    if (config.gameType == GameType.SING) {
                        completeChorusWithZeroPointUseCase.execute(
                            CompleteChorusWithZeroPointUseCase.InputData(
                                router = router,
                                gameId = config.gameId,
                                levelId = config.levelId
                            )
                        )
                    } else {
                        // Games other than sing skip the use case and go back to the map.
                        Single.just(CheckAfterGameCompleteUseCase.OutputData.BackToMap)
                    }
                }
            }
            ?.safetySubscribe {
                when (it) {
                    // StartNextUncompletedGame does not start a game here; it returns to the root,
                    // the same as BackToMap.
                    CheckAfterGameCompleteUseCase.OutputData.BackToMap -> router.popToRootWithAnimation()
                    is CheckAfterGameCompleteUseCase.OutputData.StartNextUncompletedGame -> {
                        router.popToRootWithAnimation()
                    }
                    is CheckAfterGameCompleteUseCase.OutputData.GoToUnlockLevelScreen -> {
                        handleUnlockLevelData(router, it)
                    }
                }
            }?.addTo(disposable)
    }

    private fun handleUnlockLevelData(
        router: Router,
        data: CheckAfterGameCompleteUseCase.OutputData.GoToUnlockLevelScreen
    ) {
        // replaceTopController swaps the game screen for the unlock screen and passes the level to
        // unlock, with the zero-points flag sent as the return-to-map value.
        router.replaceTopController(
            RouterTransaction.with(
                UnlockLevelScreen(
                    bundleOf(
                        "KEY_LEVEL_NUMBER_TO_UNLOCK" to data.levelId,
                        "KEY_RETURN_TO_MAP" to data.withZeroPoints
                    )
                )
            )
        )
    }
}
