/*
 * Syllable start time and an inclusive character range within its LyricsLine text.
 */
package com.dradario.karaoke.lyrics

data class Syllable(val timeFrom: Long, val indexFrom: Int, val indexTo: Int)
