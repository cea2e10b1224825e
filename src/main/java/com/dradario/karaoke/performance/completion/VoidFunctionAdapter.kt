/*
 * Private adapter that lets a Kotlin (Any) -> Unit lambda act as an RxJava Consumer.
 */
package com.dradario.karaoke.performance.completion

import io.reactivex.functions.Consumer

private class VoidFunctionAdapter(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
