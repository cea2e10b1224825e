/*
 * Adapts a Kotlin function to an RxJava Consumer by calling it with each value.
 */
package com.dradario.karaoke.base

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(value: T) {
        function(value)
    }

}
