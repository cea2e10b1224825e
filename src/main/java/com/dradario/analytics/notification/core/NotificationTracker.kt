/*
 * Tracks notification opens and the notification permission state for an app. init stores the
 * logger once and registers lifecycle callbacks, and later init calls are ignored. handleIntent
 * needs init to have run and passes the intent to the open-logging path. On every activity resume
 * the current permission is compared with the stored one on a background coroutine, and a change,
 * or the very first check, is logged and saved.
 */
package com.dradario.analytics.notification.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object NotificationTracker {
    /**
     * SupervisorJob keeps one failed status check from cancelling later launches in this scope.
     */
    private val trackerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var _logger: NotificationsLogger? = null

    fun init(application: Application, notificationsLogger: NotificationsLogger) {
        if (_logger == null) {
            _logger = notificationsLogger
            application.registerActivityLifecycleCallbacks(NotificationLifecycleCallbacks(application))
        }
    }

    fun handleIntent(intent: Intent) {
        val logger = _logger ?: throw IllegalArgumentException("NotificationTracker must be initialized")
        intent.processIntent(logger)
    }

    private class NotificationLifecycleCallbacks(
        context: Context
    ) : Application.ActivityLifecycleCallbacks {

        val storage = NotificationStatusStorage(context)
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        private val statusMutex = Mutex()

        override fun onActivityResumed(activity: Activity) {
            checkNotificationStatus()
        }

        private fun checkNotificationStatus() {
            trackerScope.launch { statusMutex.withLock {
                val isEnabled = notificationManager.areNotificationsEnabled()
                val isChecked = storage.isStatusChecked()

                // For example, a stored false with notifications now enabled logs true. On a first
                // run the state is logged even when it matches the false default.
                if (isEnabled != storage.isNotificationsEnabled() || !isChecked) {
                    _logger?.logPushStatus(isEnabled)
                    storage.setNotificationsEnabled(isEnabled)
                    if (!isChecked) storage.setStatusChecked(true)                }
            } }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStopped(activity: Activity) {}
    }
}
