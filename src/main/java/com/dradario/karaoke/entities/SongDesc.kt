/*
 * Read-only song metadata used by recordings; Record supplies it by delegating to its songInfo.
 */
package com.dradario.karaoke.entities

interface SongDesc {

    val id: String
    val title: String
    val author: String
    val stars: Int
    val musicUrl: String
    val lyricsUrl: String
    val midiGuideUrl: String
    val cover: String
    val thumbnail: String

    companion object {
        const val NO_STARS = -1
    }

}
