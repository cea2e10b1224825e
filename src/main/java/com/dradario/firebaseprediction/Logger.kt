/*
 * Declares a two-method logging interface. DEFAULT_ANDROID_IMPL forwards to android.util.Log,
 * passing the throwable so its stack trace is printed too.
 */
package com.dradario.firebaseprediction

import android.util.Log

interface Logger {

    fun d(tag: String, msg: String)
    fun e(tag: String, e: Throwable?)

    companion object {
        val DEFAULT_ANDROID_IMPL: Logger = object : Logger {
            override fun d(tag: String, msg: String) {
                Log.d(tag, msg)
            }

            override fun e(tag: String, e: Throwable?) {
                Log.e(tag, "Throwable = $e", e)
            }
        }
    }
}
