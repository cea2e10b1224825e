/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning its result unchanged.
 */
package com.dradario.karaoke.performance.recording

import io.reactivex.functions.Function

internal class FunctionMapper<T : Any, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)

}
