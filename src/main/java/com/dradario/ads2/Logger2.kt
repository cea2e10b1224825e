/*
 * Writes info-level log lines only while the private enabled flag is true.
 */
package com.dradario.ads2

import android.util.Log

object Logger2 {
    private var enabled: Boolean = false
    fun log(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }
}
