/*
 * Maps every Boolean, whatever its value, to the same constructor-supplied index.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Function

class ConstantIndexMapper2(private val index: Int) : Function<Boolean, Int> by object : Function<Boolean, Int> {
    override fun apply(t: Boolean): Int = index
}
