/*
 * Turns a Kotlin function over a Boolean stream into an RxJava ObservableTransformer, so it can be
 * applied with compose; the wrapped function receives the upstream unchanged.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ObservableTransformerAdapter(private val function: (Observable<Boolean>) -> ObservableSource<Boolean>) : ObservableTransformer<Boolean, Boolean> by object : ObservableTransformer<Boolean, Boolean> {
    override fun apply(upstream: Observable<Boolean>): ObservableSource<Boolean> {
        return function(upstream)
    }
}
