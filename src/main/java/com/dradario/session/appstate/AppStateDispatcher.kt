/*
 * Turns activity lifecycle callbacks into app-wide CREATE, FOREGROUND, BACKGROUND and USER_EXIT
 * events for one listener. Counts of created and started activities, plus the last sent event,
 * decide when FOREGROUND fires so that it is not repeated. When the last started activity stops, a
 * finishing one yields USER_EXIT at once. Otherwise BACKGROUND is posted after
 * LAST_ACTIVITY_STOP_DELAY and cancelled if an activity starts first.
 */
package com.dradario.session.appstate

import android.app.Activity
import android.os.Bundle
import android.os.Handler

import com.dradario.session.util.EmptyActivityLifecycleCallbacks

internal class AppStateDispatcher(
    private val appStateEventListener: AppStateEventListener
) : EmptyActivityLifecycleCallbacks() {

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the dispatcher must be
     * built on a looper thread such as main.
     */
    private val handler = Handler()
    private val lastActivityStoppedTask = LastActivityStoppedTask()
    private var startedActivitiesCount: Int = 0
    private var createdActivitiesCount = 0
    private var wasAnyActivityCreated = false
    private var lastAppStateEvent: AppStateEvent? = null

    private fun dispatchAppStateEvent(event: AppStateEvent) {
        lastAppStateEvent = event
        appStateEventListener.onAppStateEvent(event)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!wasAnyActivityCreated) {
            wasAnyActivityCreated = true
            dispatchAppStateEvent(AppStateEvent.CREATE)
        } else {
            // After the first creation, a created activity sends FOREGROUND only when no earlier
            // activity is still alive (count 0); otherwise onActivityStarted sends it.
            val foregroundIsNotDispatchedYet = lastAppStateEvent != AppStateEvent.FOREGROUND
            val notHandledByOnStarted = createdActivitiesCount == 0
            if (foregroundIsNotDispatchedYet && notHandledByOnStarted) {
                dispatchAppStateEvent(AppStateEvent.FOREGROUND)
            }
        }

        createdActivitiesCount += 1
    }

    override fun onActivityDestroyed(activity: Activity) {
        createdActivitiesCount -= 1
    }

    override fun onActivityStarted(activity: Activity) {
        // Cancels a pending BACKGROUND. If A stops and B starts within 700 ms, neither BACKGROUND
        // nor a repeated FOREGROUND is sent.
        handler.removeCallbacks(lastActivityStoppedTask)

        val foregroundIsNotDispatchedYet = lastAppStateEvent != AppStateEvent.FOREGROUND
        val isOnlyStartedActivity = startedActivitiesCount == 0
        if (foregroundIsNotDispatchedYet && isOnlyStartedActivity) {
            dispatchAppStateEvent(AppStateEvent.FOREGROUND)
        }

        startedActivitiesCount += 1
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivitiesCount -= 1
        if (startedActivitiesCount == 0) {
            if (activity.isFinishing) {
                dispatchAppStateEvent(AppStateEvent.USER_EXIT)
            } else {
                handler.postDelayed(lastActivityStoppedTask, LAST_ACTIVITY_STOP_DELAY)
            }
        }
    }

    private inner class LastActivityStoppedTask : Runnable {
        override fun run() {
            dispatchAppStateEvent(AppStateEvent.BACKGROUND)
        }
    }
}
