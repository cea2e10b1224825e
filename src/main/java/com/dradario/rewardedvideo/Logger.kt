/*
 * Writes info-level Logcat messages only while the global flag is set; it is off by default.
 */
package com.dradario.rewardedvideo

import android.util.Log

object Logger {

    var loggable = false

    fun log(tag: String, msg: String) {
        if (loggable) {
            Log.i(tag, msg)
        }
    }
}
