/*
 * Passes only false values, so a stream keeps just its false emissions.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Predicate

object NegateFilter : Predicate<Boolean> by object : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = !t
}
