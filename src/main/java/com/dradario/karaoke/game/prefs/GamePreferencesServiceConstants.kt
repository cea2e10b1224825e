/*
 * Preferences file name, keys and default level for the game preferences service. Renaming a key
 * leaves values stored under the old name unread.
 */
@file:JvmName("GamePreferencesServiceKt")

package com.dradario.karaoke.game.prefs

internal const val PREFERENCES_NAME = "KaraokeGamePreferences"
internal const val VOICE_SCORE_KEY = "best_voice_game_score"
internal const val LAST_LEVEL_KEY = "game_last_level"
internal const val IS_HEADPHONES_DIALOG_DISMISSED = "game_headphones_dismissed"
internal const val IS_HEADPHONES_DIALOG_SHOWN = "game_headphones_shown"
internal const val SHOW_HINT = "game_welcome_hint_show"
internal const val DEFAULT_LEVEL = 1
