/*
 * RxJava Function that drops any Boolean it receives and returns Unit.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Function

internal object IgnoreBooleanMapper : Function<Boolean, Unit>, Any() {
    override fun apply(it: Boolean) = Unit
}
