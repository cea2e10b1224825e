/*
 * RxJava Predicate that returns its input, so only true values pass.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Predicate

internal object PassTrueFilter : Predicate<Boolean>, Any() {
    override fun test(it: Boolean): Boolean = it
}
