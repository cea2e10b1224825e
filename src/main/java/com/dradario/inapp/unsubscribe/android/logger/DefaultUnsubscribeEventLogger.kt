package com.dradario.inapp.unsubscribe.android.logger

import android.util.Log

/**
 * Log tag used only inside this file.
 */
private const val TAG = "UnsubscribeEventLogger"

/**
 * Used when the app hands no logger of its own: the unsubscribe push only reaches the Android log.
 */
class DefaultUnsubscribeEventLogger : UnsubscribeEventLogger {
    override fun logEvent(name: String, params: Map<String, String>) {
        Log.d(TAG, "$name $params")
    }
}
