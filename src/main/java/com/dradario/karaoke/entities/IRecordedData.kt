/*
 * Paths to a recording's audio file and its optional video file.
 */
package com.dradario.karaoke.entities

interface IRecordedData {
    val recordedAudioPath: String
    val recordedVideoPath: String?
}
