/*
 * Pairs each velocity with the source's first Int; if the source completes without a value, the
 * Single fails with NoSuchElementException.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class VelocityResolver(private val source: Observable<Int>) : Function<Float, Single<Pair<Float, Int>>> by object : Function<Float, Single<Pair<Float, Int>>> {

    override fun apply(velocity: Float): Single<Pair<Float, Int>> {
        return source.firstOrError().map(VelocityIndexPairMapper(velocity))
    }

}
