/*
 * Wraps a Kotlin function as an RxJava Consumer; each accepted item calls it, ignoring the result.
 */
package com.dradario.karaoke.performance.recording

import io.reactivex.functions.Consumer

internal class InvokeConsumer<T>(private val function: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }

}
