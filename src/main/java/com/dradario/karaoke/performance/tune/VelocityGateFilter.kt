/*
 * Passes true values unchanged and drops false; VelocityMapper uses it as its gate.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.functions.Predicate

object VelocityGateFilter : Predicate<Boolean> by object : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = t
}
