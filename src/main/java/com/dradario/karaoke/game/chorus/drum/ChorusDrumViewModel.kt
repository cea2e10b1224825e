/*
 * Runs the pre-round drum screen: construction advances the round and publishes its number. When
 * the view reports the drum animation done, the drum hides, and after a delay the cover scales up
 * while the countdown starts and becomes visible. From then on, screen visibility pauses and
 * resumes the countdown, and when it ends the round number is emitted to open the round screen.
 */
package com.dradario.karaoke.game.chorus.drum

import android.animation.ValueAnimator
import com.dradario.karaoke.analytics.SingNGuessAnalyst
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.usecase.CompleteChorusWithZeroPointUseCase
import com.dradario.karaoke.usecase.GameExitDialogShowUseCase
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.karaoke.views.CountDownHandler
import com.dradario.karaoke.views.ProgressWheel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class ChorusDrumViewModel(
    roundsKeeper: RoundsKeeper,
    private val countDownHandler: CountDownHandler,
    completeChorusWithZeroPointUseCase: CompleteChorusWithZeroPointUseCase,
    gameExitDialogShowUseCase: GameExitDialogShowUseCase,
    singNGuessAnalyst: SingNGuessAnalyst,
    backPressedHandler: BackPressedHandler
) : ChorusDrumContract.ViewModel(
    gameExitDialogShowUseCase, singNGuessAnalyst, completeChorusWithZeroPointUseCase, backPressedHandler
) {
    /**
     * Interpolates the cover scale from 0.5 to 1.0 over 800 ms and pushes each frame's value into
     * coverScaleObs; the cast holds because ofFloat animates floats.
     */
    private fun startScale() {
        ValueAnimator.ofFloat(START_SCALE, FINISH_SCALE).apply {
            duration = SCALE_ANIMATION_DURATION
            addUpdateListener { coverScaleObs.accept(it.animatedValue as Float) }
            start()
        }
    }

    /**
     * Starts empty, so its value is null until the countdown is shown, and the visibility filter
     * in init drops every event before that.
     */
    override val countDownVisibilityObs: BehaviorRelay<Boolean> = BehaviorRelay.create<Boolean>()
    override val drumVisibilityObs: Relay<Boolean> = PublishRelay.create()
    /**
     * Defaults to 0.5 so a new subscriber sees the cover at half size before the animation runs.
     */
    override val coverScaleObs: Relay<Float> = BehaviorRelay.createDefault(START_SCALE)
    override val roundObs: BehaviorRelay<Int> = BehaviorRelay.create()
    override val openRoundScreenObs: Relay<Int> = PublishRelay.create()

    override val onDrumAnimationFinished: Consumer<Unit> = Consumer {
        drumVisibilityObs.accept(false)

        // Waits 300 ms and switches to the UI thread before starting the animator and the
        // countdown.
        Observable.timer(COUNT_DOWN_DELAY, TimeUnit.MILLISECONDS)
            .observeOnUI()
            .doOnNext { startScale() }
            .doOnNext { countDownHandler.startCountDown() }
            .subscribeTillDestroy {
                countDownVisibilityObs.accept(true)
            }
    }

    override val countDownUpdate: Observable<ProgressWheel.ProgressState> = countDownHandler.countDownUpdate

    init {
        roundsKeeper.nextRound()
        roundObs.accept(roundsKeeper.round)
        // Pause/resume the countdown with the screen only once the countdown is shown
        screenVisibilityRelay.filter { countDownVisibilityObs.value == true }
            .subscribeTillDestroy { visible ->
                if (!visible) {
                    countDownHandler.stopCountDown()
                } else {
                    countDownHandler.startCountDown()
                }
            }

        // Falls back to round 0 if no round number has been published.
        countDownHandler.countDownFinished.subscribeTillDestroy { openRoundScreenObs.accept(roundObs.value ?: 0) }
    }

}

private const val COUNT_DOWN_DELAY = 300L
private const val SCALE_ANIMATION_DURATION = 800L
private const val START_SCALE = 0.5f
private const val FINISH_SCALE = 1.0f
