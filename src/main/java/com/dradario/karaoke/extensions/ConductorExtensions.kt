/*
 * Turns a controller's lifecycle events into true on attach and false otherwise, emitting only
 * when that value changes.
 */
package com.dradario.karaoke.extensions

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.bluelinelabs.conductor.rxlifecycle2.RxController

import io.reactivex.Observable

fun RxController.visibility(): Observable<Boolean> {
    return lifecycle()
        .map { it == ControllerEvent.ATTACH }
        .distinctUntilChanged()
}
