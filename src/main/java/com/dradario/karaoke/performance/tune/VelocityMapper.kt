/*
 * For each velocity, reads only the source's first value and emits the velocity once if that value
 * is true, otherwise completes empty.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.Observable
import io.reactivex.functions.Function

class VelocityMapper(private val source: Observable<Boolean>) : Function<Float, Observable<Float>> by object : Function<Float, Observable<Float>> {
    override fun apply(velocity: Float) = source.take(1)
            .filter(VelocityGateFilter)
            .map(ConstantFloatMapper(velocity))
}
