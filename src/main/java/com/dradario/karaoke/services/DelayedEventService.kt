/*
 * Keeps one pending "song aborted" event in a private SharedPreferences file so it can be reported
 * later. delaySongAbortedEvent records it, and logSongAbortedIfNeed passes it to a caller-supplied
 * action at most once, then clears it.
 */
package com.dradario.karaoke.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.dradario.karaoke.performance.analytics.MidiGuideStatus
import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("DefaultLocale")
class DelayedEventService(context: Context) : BasePreferencesService() {

    /**
     * Lowercased enum name, used when no MIDI status is stored; lowercasing with the default
     * locale is why the DefaultLocale lint is suppressed.
     */
    private val midiGuideDefault: String = MidiGuideStatus.ON.name.toLowerCase()

    override val sharedPrefs: SharedPreferences by lazy(NONE) {
        context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE)
    }

    fun delaySongAbortedEvent(name: String, pitch: String?, midiGuideStatus: String, source: String) {
        putBoolean(SONG_ABORTED, true)
        putString(ABORTED_SONG_NAME, name)
        // A null pitch is stored as "0".
        putString(ABORTED_SONG_PITCH, pitch ?: DEFAULT_PITCH)
        putString(ABORTED_SONG_MIDI_STATUS, midiGuideStatus)
        putString(SOURCE, source)
    }

    fun logSongAbortedIfNeed(action: (name: String, pitch: String, midiGuideStatus: String, source: String) -> Unit) {
        val name = getString(ABORTED_SONG_NAME, "")
        val pitch = getString(ABORTED_SONG_PITCH, DEFAULT_PITCH) ?: DEFAULT_PITCH
        val midiGuideStatus = getString(ABORTED_SONG_MIDI_STATUS, midiGuideDefault) ?: midiGuideDefault
        val source = getString(SOURCE, "") ?: ""

        // Fires only when the flag is set and a non-blank name was stored.
        if (getBoolean(SONG_ABORTED, false) && !name.isNullOrBlank()) {
            action(name, pitch, midiGuideStatus, source)
        }

        // Clearing runs whether or not the action fired, so a second call with no new
        // delaySongAbortedEvent does nothing. Pitch, MIDI status and source stay stored until the
        // next delaySongAbortedEvent overwrites them.
        putBoolean(SONG_ABORTED, false)
        putString(ABORTED_SONG_NAME, "")
    }
}

private const val PREFERENCES_NAME = "KaraokeDelayedEventsPreferences"
private const val SONG_ABORTED = "sendSongAborted"
private const val SOURCE = "source"
private const val ABORTED_SONG_NAME = "nameSongAborted"
private const val ABORTED_SONG_PITCH = "pitchSongAborted"
private const val ABORTED_SONG_MIDI_STATUS = "midiSongAborted"
private const val DEFAULT_PITCH = "0"
