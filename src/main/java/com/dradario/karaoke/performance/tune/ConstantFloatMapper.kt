/*
 * Ignores the Boolean and returns the velocity fixed at construction; VelocityMapper uses this
 * mapping.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Function

class ConstantFloatMapper(private val velocity: Float) : Function<Boolean, Float> by object : Function<Boolean, Float> {
    override fun apply(t: Boolean): Float = velocity
}
