/*
 * Backup agent that drops the timestamp stored by AppPreferencesService once a restore finishes,
 * using an IClockService backed by the system clock. @Keep keeps code shrinking from removing or
 * renaming the class.
 */
package com.dradario.karaoke.util

import android.app.backup.BackupAgentHelper
import android.content.Context
import androidx.annotation.Keep
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.IClockService

@Keep
class KaraokeBackupAgent : BackupAgentHelper() {

    override fun onRestoreFinished() {
        val clock = object : IClockService {
            override fun getCurrentTime(): Long = System.currentTimeMillis()
        }
        val context: Context = applicationContext
        AppPreferencesService(context, clock).dropTimestamp()
    }
}
