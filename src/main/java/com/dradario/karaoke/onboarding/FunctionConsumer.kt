/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each accepted value to it.
 */
package com.dradario.karaoke.onboarding

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = callback.invoke(t)
}
