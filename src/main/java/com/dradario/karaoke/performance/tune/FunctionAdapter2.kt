/*
 * Lets a Kotlin (Any) -> Any lambda be used wherever RxJava expects a Function.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Function

class FunctionAdapter2(private val function: (Any) -> Any) : Function<Any, Any> by object : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return function(t)
    }
}
