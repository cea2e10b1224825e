/*
 * Stores performance-screen flags and volume levels in a private shared preferences file. Each
 * property reads and writes one fixed key through the base service's typed helpers. When nothing
 * is saved, flags fall back to false and both volumes fall back to 100.
 */
package com.dradario.karaoke.performance.services.impls

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService

class PerformancePreferences(context: Context) : BasePreferencesService() {

    /**
     * Shared preferences
     */

    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        // The file is opened on first access. Its name and the key strings are what is stored on
        // disk, so renaming any of them orphans saved values.
        context.getSharedPreferences("PerformancePreferences", Context.MODE_PRIVATE)
    }

    var isHeadphonesDialogShown: Boolean
        get() = getBoolean("IsHeadphonesDialogShown", false)
        set(value) {
            putBoolean("IsHeadphonesDialogShown", value)
        }

    var isHeadphonesDialogDismissed: Boolean
        get() = getBoolean("IsHeadphonesDialogDismissed", false)
        set(value) {
            putBoolean("IsHeadphonesDialogDismissed", value)
        }

    var isSwipePerformed: Boolean
        get() = getBoolean("swipeWasPerfomed", false)
        set(value) {
            putBoolean("swipeWasPerfomed", value)
        }

    var voiceVolume: Int
        get() = getInt(VOICE_VOLUME, DEFAULT_VOICE_VOLUME)
        set(value) {
            putInt(VOICE_VOLUME, value)
        }

    var musicVolume: Int
        get() = getInt(MUSIC_VOLUME, DEFAULT_MUSIC_VOLUME)
        set(value) {
            putInt(MUSIC_VOLUME, value)
        }

    /**
     * This flag is kept apart from musicVolume, so it stays false until set explicitly, even when
     * musicVolume holds a non-default value.
     */
    var isMusicVolumeChanged: Boolean
        get() = getBoolean("musicVolumeChanged", false)
        set(value) {
            putBoolean("musicVolumeChanged", value)
        }

    companion object {
        private const val VOICE_VOLUME = "voiceVolume"
        private const val DEFAULT_VOICE_VOLUME = 100

        private const val MUSIC_VOLUME = "musicVolume"
        private const val DEFAULT_MUSIC_VOLUME = 100
    }
}
