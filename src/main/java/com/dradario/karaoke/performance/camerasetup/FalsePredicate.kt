/*
 * Passes only false values, since the predicate negates its input.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.Predicate

object FalsePredicate: Predicate<Boolean>{
    override fun test(it: Boolean) = !it
}
