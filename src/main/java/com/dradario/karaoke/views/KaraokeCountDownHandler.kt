/*
 * Runs a three-second countdown and pushes progress states to countDownUpdate. An Rx interval
 * ticking every 5 ms is mapped to elapsed time, a remaining-progress fraction and a label counter.
 * When progress reaches zero, countDownFinished fires and the subscription disposes itself.
 * startCountDown stops any previous run first, so only one countdown is active.
 */
package com.dradario.karaoke.views

import com.dradario.karaoke.base.extensions.accept
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit

class KaraokeCountDownHandler : CountDownHandler {

    override val countDownUpdate: Relay<ProgressWheel.ProgressState> = PublishRelay.create()
    override val countDownFinished: Relay<Unit> = PublishRelay.create()
    /**
     * Starts out already disposed, so stopCountDown before any start is harmless.
     */
    private var countDownSubscription: Disposable = Disposables.disposed()

    override fun startCountDown() {
        stopCountDown()
        // An initial delay of 0 emits tick 0 at once; Rx interval runs on the computation
        // scheduler by default, so the relays emit off the main thread.
        countDownSubscription = Observable
            .interval(
                0L,
                COUNT_DOWN_UPDATE_TIME_MS,
                TimeUnit.MILLISECONDS
            )
            .map { it * COUNT_DOWN_UPDATE_TIME_MS }
            .map { time ->
                val expiredPart = time / COUNT_DOWN_FULL_TIME_MS.toFloat()
                val mainProgress = 1f - expiredPart
                // At 1000 ms progress is 0.667 and the label is 3; at 2500 ms progress is 0.167
                // and the label is 1. The first tick gives progress 1 and label 4.
                val labelCounter = (COUNT_DOWN_COUNTER * mainProgress + 1).toInt()

                // Disposing from inside the map stops the interval at the tick where progress
                // reaches zero, which is tick 600 at 3000 ms.
                if (mainProgress <= 0f) {
                    countDownFinished.accept()
                    countDownSubscription.dispose()
                }

                ProgressWheel.ProgressState(mainProgress, labelCounter)
            }
            .filter { it.progress >= 0f }
            .subscribe(countDownUpdate)
    }

    override fun stopCountDown() {
        countDownSubscription.dispose()
    }
}
