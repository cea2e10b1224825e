/*
 * Read-write game flags and values, such as best score and last played level.
 */
package com.dradario.karaoke.prefs

interface GamePreferences {

    var bestVoiceGameScore: Int

    var needToShowWelcomeHint: Boolean

    var lastPlayedLevel: Int

    var headphonesDialogWasShown: Boolean

    var headphonesDialogWasDismissed: Boolean
}
