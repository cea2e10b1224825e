/*
 * A Timber tree that forwards every priority except verbose and debug to Crashlytics as a
 * "priority/tag: message" log line. Any throwable is also recorded as a separate exception.
 */
package com.dradario.karaoke.logs

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsReportingTree : Timber.Tree() {

    // Verbose and debug messages are not sent to Crashlytics
    override fun log(priority: Int,
                   tag: String?,
                   message: String,
                   t: Throwable?) {

        if (priority == Log.VERBOSE || priority == Log.DEBUG) return

        // The priority is the numeric Log constant, so a warning tagged Net gives "5/Net: msg". A
        // null tag prints as "null".
        FirebaseCrashlytics.getInstance().log("$priority/$tag: $message")
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
