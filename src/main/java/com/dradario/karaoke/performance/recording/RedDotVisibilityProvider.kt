/*
 * Emits the red dot's blinking visibility flag every half second, delivered on the UI thread.
 */
package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.base.extensions.observeOnUI
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal object RedDotVisibilityProvider : () -> Observable<Boolean> {

    private const val BLINK_PERIOD_MILLIS = 500L

    // Starts visible and toggles on every tick
    override fun invoke(): Observable<Boolean> =
        Observable.interval(BLINK_PERIOD_MILLIS, TimeUnit.MILLISECONDS)
            .observeOnUI()
            .scan(true) { dotVisible, _ -> !dotVisible }

}
