/*
 * Adapts an RxJava Consumer of Int into a Kotlin function that forwards each value to accept.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Consumer

class IntConsumerReference(private val consumer: Consumer<Int>) : (Int) -> Unit by object : (Int) -> Unit {
    override fun invoke(value: Int) {
        consumer.accept(value)
    }
}
