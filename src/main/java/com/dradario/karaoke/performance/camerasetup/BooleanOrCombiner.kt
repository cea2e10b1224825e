/*
 * Combines two Boolean values with logical OR, so the result is true if either is true.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.BiFunction

class BooleanOrCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean) = t1 || t2
}
