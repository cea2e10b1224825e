/*
 * Adapts a Kotlin lambda to RxJava's Consumer, discarding whatever the lambda returns.
 */
package com.dradario.karaoke.dashboard.songbook

import io.reactivex.functions.Consumer

private class FunctionConsumer<T>(private val function: (T) -> Any) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }
}
