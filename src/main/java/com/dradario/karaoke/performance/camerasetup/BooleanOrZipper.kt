/*
 * Zips two Boolean values into their logical OR, which is false only when both are false.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.BiFunction

class BooleanOrZipper: BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(t1: Boolean, t2: Boolean): Boolean = t1 || t2
}
