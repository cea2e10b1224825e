/*
 * Adapts a Kotlin lambda to RxJava's Function, returning its result unchanged.
 */
package com.dradario.karaoke.dashboard.songbook

import io.reactivex.functions.Function

private class FunctionMapper<T : Any, R>(private val function: (T) -> R) : Function<T, R> {

    override fun apply(t: T): R {
        return function.invoke(t)
    }
}
