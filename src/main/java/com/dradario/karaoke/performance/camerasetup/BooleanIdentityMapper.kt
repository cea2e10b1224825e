/*
 * RxJava Function returning each Boolean unchanged, paired with BooleanNegationMapper for opposite
 * visibilities.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.Function

internal object BooleanIdentityMapper : Function<Boolean, Boolean> {
	override fun apply(t: Boolean): Boolean = t
}
