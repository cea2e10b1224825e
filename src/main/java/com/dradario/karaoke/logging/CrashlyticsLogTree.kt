package com.dradario.karaoke.logging

import android.util.Log
import b.a.a_2 as AppLog
import com.crashlytics.android.Crashlytics

class CrashlyticsLogTree : AppLog.a_3() {

    // Verbose and debug messages are not sent to Crashlytics
    override fun a(priority: Int,
                   tag: String?,
                   message: String,
                   t: Throwable?) {

        // Every other priority, including INFO, WARN, ERROR and ASSERT, reaches Crashlytics.
        if (priority == Log.VERBOSE || priority == Log.DEBUG) return

        Crashlytics.log(priority, tag, message)
        // The throwable is reported as its own non-fatal, in addition to the message line.
        if (t != null) {
            Crashlytics.logException(t)
        }
    }
}
