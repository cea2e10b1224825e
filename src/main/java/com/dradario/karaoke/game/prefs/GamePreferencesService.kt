/*
 * Keeps game progress and dialog flags in a private SharedPreferences file. Each property reads
 * and writes one key through the base class helpers and falls back to a default when the key is
 * absent.
 */
package com.dradario.karaoke.game.prefs

import android.content.Context
import android.content.SharedPreferences

import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.services.BasePreferencesService

import kotlin.LazyThreadSafetyMode

class GamePreferencesService(context: Context) : BasePreferencesService(), GamePreferences {

    /**
     * The file is opened on first access, and this lazy does no locking.
     */
    override val sharedPrefs: SharedPreferences by lazy(LazyThreadSafetyMode.NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override var bestVoiceGameScore: Int
        get() = getInt(VOICE_SCORE_KEY, 0)
        set(value) = putInt(VOICE_SCORE_KEY, value)

    /**
     * Returns DEFAULT_LEVEL, which is 1, until a level is saved.
     */
    override var lastPlayedLevel: Int
        get() = getInt(LAST_LEVEL_KEY, DEFAULT_LEVEL)
        set(value) = putInt(LAST_LEVEL_KEY, value)

    override var headphonesDialogWasDismissed: Boolean
        get() = getBoolean(IS_HEADPHONES_DIALOG_DISMISSED, false)
        set(value) = putBoolean(IS_HEADPHONES_DIALOG_DISMISSED, value)

    override var headphonesDialogWasShown: Boolean
        get() = getBoolean(IS_HEADPHONES_DIALOG_SHOWN, false)
        set(value) = putBoolean(IS_HEADPHONES_DIALOG_SHOWN, value)

    /**
     * Defaults to true, so the hint shows until it is set to false.
     */
    override var needToShowWelcomeHint: Boolean
        get() = getBoolean(SHOW_HINT, true)
        set(value) = putBoolean(SHOW_HINT, value)
}
