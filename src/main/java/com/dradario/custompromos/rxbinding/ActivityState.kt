package com.dradario.custompromos.rxbinding

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * One lifecycle step of an activity. The activity is held weakly, so a state kept in a subject does
 * not keep it alive.
 */
class ActivityState(activity: Activity, val state: State) {

    val activity: WeakReference<Activity> = WeakReference(activity)

    enum class State {
        CREATED, RESUMED, PAUSED, DESTROYED
    }
}
