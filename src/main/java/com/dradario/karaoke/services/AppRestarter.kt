/*
 * Restarts the app by finishing and removing every task the ActivityManager lists for it, then
 * asking ProcessPhoenix to relaunch the process.
 */
package com.dradario.karaoke.services

import android.app.ActivityManager
import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix

class AppRestarter(private val context: Context) {

    fun clearTasksAndRestart() {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityManager.appTasks
        // Tasks are removed before the rebirth so the relaunch starts without the old back stack.
        appTasks.forEach { it.finishAndRemoveTask() }
        ProcessPhoenix.triggerRebirth(context)
    }
}
