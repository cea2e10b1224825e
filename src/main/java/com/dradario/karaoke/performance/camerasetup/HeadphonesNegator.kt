/*
 * Inverts a Boolean, turning headphones-connected into the camera-enabled state.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.Function

object HeadphonesNegator: Function<Boolean,Boolean>{
    override fun apply(it: Boolean) = !it
}
