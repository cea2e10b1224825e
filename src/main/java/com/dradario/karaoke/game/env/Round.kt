/*
 * Holds one round's media names, texts and answers, all optional, so rounds for different game
 * types fill different fields; unset ids default to -1.
 */
package com.dradario.karaoke.game.env

data class Round(
    val id: Int = -1,
    val levelId: Int = -1,
    val albumCover: String? = null,
    val emoji: String? = null,
    val music: String? = null,
    val song: String? = null,
    val answers: List<Answer>? = listOf(),
    val startText: String? = null,
    val endText: String? = null,
    val startSong: String? = null,
    val endSong: String? = null,
    val lyrics: String? = null,
    val midiGuide: String? = null
)
