/*
 * RxJava Function inverting each Boolean, so song details show while the camera preview is hidden.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.Function

internal object BooleanNegationMapper : Function<Boolean, Boolean> {
	override fun apply(t: Boolean): Boolean = !t
}
