/*
 * Keeps one DradarioId in a private SharedPreferences file under two keys. The same key names
 * serve as column names when other apps' providers are queried.
 */
package com.dradario.id.android

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

internal const val KEY_UUID = "g_uuid"
internal const val KEY_TIME_CREATED = "g_time_created"

internal class DradarioIdLocalStorage(application: Application) {

    private val preferences by lazy {
        application.getSharedPreferences("dradario_id_storage", Context.MODE_PRIVATE)
    }

    fun getId(): DradarioId? {
        val uuid = preferences.getString(KEY_UUID, null)
        val timeCreated = preferences.getLong(KEY_TIME_CREATED, 0L)
        // A stored time of 0 counts as absent, so an id is returned only when both values are
        // present.
        return if (uuid != null && timeCreated != 0L) {
            DradarioId(uuid, timeCreated)
        } else {
            null
        }
    }

    @SuppressLint("ApplySharedPref")
    fun setId(id: DradarioId) {
        val editor = preferences.edit()
        editor.putString(KEY_UUID, id.uuid)
        editor.putLong(KEY_TIME_CREATED, id.timeCreatedInMillis)
        // commit writes to disk before returning, and its boolean result is not checked.
        editor.commit()
    }

}
