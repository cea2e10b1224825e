/*
 * Adds a Router extension that pops back to the root screen with a horizontal slide.
 */
package com.dradario.karaoke.game.extensions

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler

private const val DEFAULT_SCREEN_CHANGE_ANIMATION = 500L

fun Router.popToRootWithAnimation(duration: Long = DEFAULT_SCREEN_CHANGE_ANIMATION) {
    // The with block only hands back the new handler itself.
    popToRoot(
        with(HorizontalChangeHandler(duration)) { this@with }
    )
}
