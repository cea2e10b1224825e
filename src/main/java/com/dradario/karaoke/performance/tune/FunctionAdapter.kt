package com.dradario.karaoke.performance.tune

// Adapts a Kotlin function to an RxJava Function.
internal class FunctionAdapter(private val function: Function1<Any, Any>)
    : io.reactivex.functions.Function<Any, Any> {

    /**
     * Exceptions thrown by the wrapped function propagate out of apply unchanged.
     */
    override fun apply(t: Any) = function(t)
}
