/*
 * Keeps one persistent flag per event name in a private SharedPreferences file, so subclasses can
 * skip events already logged across restarts.
 */
package com.dradario.analytics.common.biinstall

import android.content.Context
import android.content.SharedPreferences
import com.dradario.analytics.common.handler.BaseEventHandler

internal abstract class BaseBiInstallEventHandler<T>(
    context: Context
) : BaseEventHandler<T>() {

    private val prefs: SharedPreferences = context.getSharedPreferences(BI_INSTALL_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    protected fun isEventLogged(eventName: String): Boolean = prefs.getBoolean(eventName, false)

    protected fun setEventLogged(eventName: String) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean(eventName, true).apply()
    }
}

private const val BI_INSTALL_SHARED_PREFS_NAME = "biInstall"
