/*
 * Finishes and removes every task of the app, then ProcessPhoenix relaunches it in a fresh
 * process, so no earlier activity or in-memory state survives.
 */
package com.dradario.karaoke.services

import android.app.ActivityManager
import android.content.Context
import com.jakewharton.processphoenix.ProcessPhoenix

class RestartService(private val context: Context) {

    fun restart() {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.appTasks.forEach(ActivityManager.AppTask::finishAndRemoveTask)
        ProcessPhoenix.triggerRebirth(context)
    }
}
