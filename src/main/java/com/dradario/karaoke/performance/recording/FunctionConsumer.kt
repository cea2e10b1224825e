/*
 * Adapts a Kotlin function to an RxJava Consumer, discarding its return value.
 */
package com.dradario.karaoke.performance.recording

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
