/*
 * Flips each Boolean, mapping true to false and false to true.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Function

object NotFilter : Function<Boolean, Boolean> by object : Function<Boolean, Boolean> {
    override fun apply(t: Boolean): Boolean = !t
}
