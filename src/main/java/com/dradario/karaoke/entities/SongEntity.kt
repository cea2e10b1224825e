/*
 * Stores a song's descriptive fields in Realm together with lists of its records and songs. It can
 * be built from any TrackInfo and turned back into a SongDescImpl.
 */
package com.dradario.karaoke.entities

import com.dradario.karaoke.entities.songs.RealmSong
import io.realm.RealmList
import io.realm.RealmObject

open class SongEntity() : RealmObject() {

    var id: String = ""
    var title: String = ""
    var author: String = ""
    var thumbnail: String = ""
    var cover: String = ""
    var musicUrl: String = ""
    var lyricsUrl: String = ""
    var records: RealmList<RecordEntity>? = null
    var songs: RealmList<RealmSong>? = null

    constructor(info: TrackInfo): this(info.id, info.title, info.author, info.thumbnail,
            info.cover, info.musicUrl, info.lyricsUrl)

    /**
     * Both lists default to null, so a SongEntity built from a TrackInfo starts with neither list.
     */
    constructor(id: String, title: String, author: String, thumbnail: String, cover: String,
                musicUrl: String, lyricsUrl: String, records: RealmList<RecordEntity>? = null,
                songs: RealmList<RealmSong>? = null): this() {
        this.id = id
        this.title = title
        this.author = author
        this.thumbnail = thumbnail
        this.cover = cover
        this.musicUrl = musicUrl
        this.lyricsUrl = lyricsUrl
        this.records = records
        this.songs = songs
    }

    /**
     * True only when both lists are null or empty. For example, a song holding one record is not
     * empty.
     */
    fun isEmpty(): Boolean = records.isNullOrEmpty() && songs.isNullOrEmpty()

    /**
     * Copies only the seven descriptive fields and leaves out records and songs.
     */
    fun toSongDesc() = SongDescImpl(id, title, author, thumbnail, cover, musicUrl, lyricsUrl)
}
