/*
 * Private adapter that lets a Kotlin (Any) -> Any lambda act as an RxJava Function.
 */
package com.dradario.karaoke.performance.completion

import io.reactivex.functions.Function

private class ValueFunctionMapper(private val function: (Any) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any = function(t)
}
