/*
 * Stream of screen focus changes plus a way to push a value.
 */
package com.dradario.karaoke.util

import io.reactivex.Observable

interface OnScreenFocusChangeHandler {

    val onScreenFocusChanged: Observable<Boolean>

    fun forceChange(hasFocus: Boolean)

}
