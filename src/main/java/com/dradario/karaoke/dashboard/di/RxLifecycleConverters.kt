package com.dradario.karaoke.dashboard.di

import com.bluelinelabs.conductor.rxlifecycle2.ControllerEvent
import com.trello.rxlifecycle3.android.ActivityEvent

import io.reactivex.Observable

// Maps activity lifecycle events to controller events; events without a counterpart are dropped.
fun Observable<ActivityEvent>.convertToControllerLifecycle(): Observable<ControllerEvent> {
    // CREATE, RESUME and PAUSE become CONTEXT_UNAVAILABLE only to be filtered out, so subscribers
    // see just ATTACH, DETACH and DESTROY.
    return map {
        when (it) {
            ActivityEvent.START -> ControllerEvent.ATTACH
            ActivityEvent.STOP -> ControllerEvent.DETACH
            ActivityEvent.DESTROY -> ControllerEvent.DESTROY
            else -> ControllerEvent.CONTEXT_UNAVAILABLE
        }
    }.filter { it != ControllerEvent.CONTEXT_UNAVAILABLE }
}
