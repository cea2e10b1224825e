/*
 * Inverts a Boolean; the presenter uses it to turn content validity into invalidity.
 */
package com.dradario.karaoke.performance.camerasetup

import io.reactivex.functions.Function

object CameraNegator : Function<Boolean,Boolean> {
    override fun apply(it: Boolean) = !it
}
