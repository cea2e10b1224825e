/*
 * Exposes a recording's audio file path and an optional video path.
 */
package com.dradario.karaoke.entities

interface RecordPaths {

    val recordedAudioPath: String

    val recordedVideoPath: String?
}
