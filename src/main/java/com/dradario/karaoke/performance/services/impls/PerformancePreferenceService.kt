/*
 * Persists performance-screen flags, scores and volumes in a private SharedPreferences file. Each
 * property reads and writes one key through the base class's typed helpers and falls back to a
 * fixed default when the key was never written.
 */
package com.dradario.karaoke.performance.services.impls

import android.content.Context
import android.content.SharedPreferences
import com.dradario.karaoke.services.BasePreferencesService
import kotlin.LazyThreadSafetyMode

/**
 * These strings are the keys stored on disk; renaming one makes previously saved values
 * unreachable.
 */
private const val SWIPE_WAS_PERFORMED_KEY = "swipeWasPerfomed"
private const val IS_HEADPHONES_DIALOG_SHOWN = "IsHeadphonesDialogShown"
private const val IS_HEADPHONES_DIALOG_DISMISSED = "IsHeadphonesDialogDismissed"
private const val MAX_SCORE_KEY = "maxScore"
private const val SCORE_KEY = "score"
private const val MUSIC_VOLUME_KEY = "musicVolume"
private const val VOICE_VOLUME_KEY = "voiceVolume"
private const val MUSIC_VOLUME_CHANGED_KEY = "musicVolumeChanged"

class PerformancePreferenceService(context: Context) : BasePreferencesService() {
    /**
     * The preferences file is opened on the first property access rather than at construction.
     */
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) { context.getSharedPreferences(PREFERENCES_NAME, Context
        .MODE_PRIVATE) }

    var swipeWasPerformed: Boolean
        get() = getBoolean(SWIPE_WAS_PERFORMED_KEY, false)
        set(value) = putBoolean(SWIPE_WAS_PERFORMED_KEY, value)
    /**
     * Both scores default to 0, and nothing here compares them; whoever sets them decides when
     * maxScore changes.
     */
    var maxScore: Int
        get() = getInt(MAX_SCORE_KEY, 0)
        set(value) = putInt(MAX_SCORE_KEY, value)
    var score: Int
        get() = getInt(SCORE_KEY, 0)
        set(value) = putInt(SCORE_KEY, value)
    /**
     * Volumes default to 100 when never set, and no range is enforced on write.
     */
    var musicVolume: Int
        get() = getInt(MUSIC_VOLUME_KEY, 100)
        set(value) = putInt(MUSIC_VOLUME_KEY, value)
    var voiceVolume: Int
        get() = getInt(VOICE_VOLUME_KEY, 100)
        set(value) = putInt(VOICE_VOLUME_KEY, value)
    var headphonesDialogWasDismissed: Boolean
        get() = getBoolean(IS_HEADPHONES_DIALOG_DISMISSED, false)
        set(value) = putBoolean(IS_HEADPHONES_DIALOG_DISMISSED, value)
    var headphonesDialogWasShown: Boolean
        get() = getBoolean(IS_HEADPHONES_DIALOG_SHOWN, false)
        set(value) = putBoolean(IS_HEADPHONES_DIALOG_SHOWN, value)
    var musicVolumeChanged: Boolean
        get() = getBoolean(MUSIC_VOLUME_CHANGED_KEY, false)
        set(value) = putBoolean(MUSIC_VOLUME_CHANGED_KEY, value)

    companion object {
        // Name of the preferences file that sharedPrefs opens.
        const val PREFERENCES_NAME = "PerformancePreferences"
    }

}
