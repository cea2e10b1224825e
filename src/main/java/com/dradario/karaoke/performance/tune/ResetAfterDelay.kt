/*
 * Expands each Boolean into a short Observable.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

// A true value is followed by false three seconds later.
object ResetAfterDelay : Function<Boolean, Observable<Boolean>> by object : Function<Boolean, Observable<Boolean>> {
    override fun apply(t: Boolean): Observable<Boolean> {
        // False emits itself once and completes, with no delayed reset.
        return if (!t) {
            Observable.just(t)
        } else {
            // The stream completes only after the timer tick, mapped to false, arrives.
            Observable.just(t).mergeWith(Observable.timer(3L, TimeUnit.SECONDS).map(AlwaysFalseMapper))
        }
    }
}
