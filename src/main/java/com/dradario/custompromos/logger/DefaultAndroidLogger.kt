/*
 * Forwards each Logger level to android.util.Log with the same tag.
 */
package com.dradario.custompromos.logger

import android.util.Log

/**
 * Writes to logcat.
 */
class DefaultAndroidLogger : Logger {

    override fun v(tag: String, message: String?) {
        // toString() turns a null message into the text "null", because Log needs a non-null
        // string.
        Log.v(tag, message.toString())
    }

    override fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    /**
     * Overrides the interface default, so warnings reach logcat at warning level rather than
     * debug.
     */
    override fun w(tag: String, message: String?) {
        Log.w(tag, message.toString())
    }

    override fun e(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }

    /**
     * The throwable's stack trace goes to Log.e; with a null throwable the message reads "null".
     */
    override fun e(tag: String, t: Throwable?) {
        Log.e(tag, t?.message.toString(), t)
    }
}
