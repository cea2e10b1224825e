/*
 * A TrackPlayerService that adds one update call with no arguments.
 */
package com.dradario.karaoke.services.audio

interface VoiceGameTrackPlayerService :TrackPlayerService {
    fun update()
}
