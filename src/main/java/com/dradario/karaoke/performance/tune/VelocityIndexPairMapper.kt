/*
 * Pairs the fixed velocity with each incoming index, velocity first, so -2.5f and 3 give (-2.5f,
 * 3).
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Function

class VelocityIndexPairMapper(private val velocity: Float) : Function<Int, Pair<Float, Int>> by object : Function<Int, Pair<Float, Int>> {
    override fun apply(t: Int): Pair<Float, Int> {
        return velocity to t
    }
}
