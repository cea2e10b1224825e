/*
 * Passes only true values, with the input itself as the test result.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.Predicate

object TruePredicate: Predicate<Boolean>{
    override fun test(it: Boolean) = it
}
