/*
 * Picks the OK button text resource: the start text when allowed, otherwise the prompt to get VIP.
 */
package com.dradario.karaoke.performance.camerasetup

import com.dradario.karaoke.R
import io.reactivex.functions.Function

object CameraSetupMessageMapper: Function<Boolean,Int> {
    override fun apply(isAllowed: Boolean) = when(isAllowed) {
        true -> R.string.cameraSetupStart
        else -> R.string.cameraSetupGetVip
    }
}
