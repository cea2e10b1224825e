/*
 * Maps every Boolean to false and ignores the input value.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.Function

object AlwaysFalseMapper: Function<Boolean, Boolean> {
    override fun apply(t: Boolean) = false
}
