/*
 * Keeps the activity's screen awake for a limited time after user activity. handleScreen binds an
 * activity by weak reference and either locks the screen on permanently or wires touches and
 * lifecycle events to a restartable 40-second timer. startTimer turns the keep-on flag on and
 * schedules screenUnlock on the UI thread. The fields hold the one timer and lifecycle
 * subscription that dispose cancels.
 */
package com.dradario.karaoke.services.screen

import android.app.Activity
import android.view.MotionEvent
import android.view.WindowManager
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

// Seconds the screen is kept on after the last touch or resume
private const val SCREEN_ON_DELAY = 40L

class KaraokeScreenService : ScreenService {

    /**
     * Weak so the service does not keep the activity alive; lock and unlock silently do nothing
     * once it has been collected.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Starts as an already-disposed handle, so dispose() and startTimer can cancel it before any
     * timer has been created.
     */
    private var screenTimer: Disposable = Disposables.disposed()
    private var activityLifecycle: Disposable = Disposables.disposed()

    /**
     * Sets the keep-on window flag; both lock and unlock also hide the system UI when the activity
     * is a KaraokeActivity.
     */
    private fun screenLock() {
        activityRef?.get()?.apply {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            (this as? KaraokeActivity)?.hideSystemUi()
        }
    }

    private fun screenUnlock() {
        activityRef?.get()?.apply {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            (this as? KaraokeActivity)?.hideSystemUi()
        }
    }

    private fun startTimer() {
        // Cancelling the pending timer first makes each call restart the countdown, e.g. touches
        // at 0 s and 30 s keep the screen on until 70 s.
        screenTimer.dispose()
        screenLock()
        screenTimer = Observable.timer(SCREEN_ON_DELAY, TimeUnit.SECONDS)
            .observeOnUI()
            .safetySubscribe {
                screenUnlock()
            }
    }

    override fun dispose() {
        screenTimer.dispose()
        activityLifecycle.dispose()
    }

    override fun handleScreen(activity: Activity) {
        activityRef = WeakReference(activity)
        (activity as? KaraokeActivity)?.apply {
            // Forced mode keeps the flag set with no touch listener, so no timer ever clears it.
            if (forceScreenActive) {
                screenLock()
                setOnTouchListener(null)
                dispose()
            } else {
                // Starts unlocked; only a touch or a resume turns the screen on.
                screenUnlock()
                setOnTouchListener { _: MotionEvent? ->
                    startTimer()
                }
                activityLifecycle =
                    lifecycle().observeOnUI().safetySubscribe { activityEvent ->
                        when (activityEvent) {
                            ActivityEvent.RESUME -> startTimer()
                            // Leaving the activity clears the flag and cancels the countdown so no
                            // unlock fires while paused.
                            ActivityEvent.PAUSE -> {
                                screenUnlock()
                                screenTimer.dispose()
                            }
                            else -> Unit
                        }
                    }
            }
        }
    }
}
