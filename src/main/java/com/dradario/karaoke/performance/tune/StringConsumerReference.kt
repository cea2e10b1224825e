/*
 * Wraps an RxJava Consumer of String as a Kotlin function that calls accept with each value.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Consumer

class StringConsumerReference(private val consumer: Consumer<String>) : (String) -> Unit by object : (String) -> Unit {
    override fun invoke(value: String) {
        consumer.accept(value)
    }
}
