/*
 * Resource paths for a song; only the track path is required.
 */
package com.dradario.karaoke.performance.services

data class SongResources(
    val trackPath: String,
    val lrcPath: String? = null,
    val midiGuidePath: String? = null,
    val voicePath: String? = null
)
