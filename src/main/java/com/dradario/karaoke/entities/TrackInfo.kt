/*
 * Read-only set of track fields that SongEntity copies when it is built from one.
 */
package com.dradario.karaoke.entities

interface TrackInfo {

    val id: String

    val title: String

    val author: String

    val thumbnail: String

    val cover: String

    val musicUrl: String

    val lyricsUrl: String
}
