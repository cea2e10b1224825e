/*
 * Exposes uploading flags stored in a private SharedPreferences file, read and written through the
 * base service's getBoolean and putBoolean helpers. Only the cellular flag can be written here.
 * The other two are read-only, defaulting to true for uploading allowed and false for roaming.
 */
package com.dradario.karaoke.uploading.service

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

private const val PREFERENCES_NAME = "UploadingPreferences"

private const val IS_UPLOADING_ALLOWED = "isUploadingAllowed"
private const val CAN_UPLOAD_WHEN_ROAMING = "canUploadWhenRoaming"
private const val CAN_USE_CELLULAR_NETWORK = "canUseCellularNetwork"

class UploadingPreferencesService @Inject constructor(context: Context) : BasePreferencesService() {
    /**
     * The preferences file is opened on first access; the NONE mode means that first access is not
     * synchronized across threads.
     */
    override val sharedPrefs: SharedPreferences by lazy(mode = LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(
            PREFERENCES_NAME, Context.MODE_PRIVATE
        )
    }
    val isUploadingAllowed: Boolean
        get() = getBoolean(IS_UPLOADING_ALLOWED, true)
    val canUploadWhenRoaming: Boolean
        get() = getBoolean(CAN_UPLOAD_WHEN_ROAMING, false)
    var canUseCellularNetwork: Boolean
        get() = getBoolean(CAN_USE_CELLULAR_NETWORK, false)
        set(value) = putBoolean(CAN_USE_CELLULAR_NETWORK, value)
}
