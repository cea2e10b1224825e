/*
 * Adapts a Kotlin lambda to an RxJava Function for use in operators.
 */
package com.dradario.karaoke.premium

import io.reactivex.functions.Function

internal class FunctionMapper<T : Any, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T) = function(t)
}
