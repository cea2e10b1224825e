/*
 * Turns controller lifecycle events into an attached flag that emits only when it changes.
 */
package com.dradario.karaoke.extensions2

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.bluelinelabs.conductor.rxlifecycle2.RxController
import io.reactivex.Observable

fun RxController.observeAttached(): Observable<Boolean> = lifecycle().map { it == ControllerEvent.ATTACH }.distinctUntilChanged()
