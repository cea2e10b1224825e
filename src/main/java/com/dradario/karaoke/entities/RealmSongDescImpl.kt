/*
 * Realm copy of a song description keyed by its id. It is built from any SongDesc and turned back
 * into a SongDescImpl, with the same nine fields passed in the same order both ways.
 */
package com.dradario.karaoke.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmSongDescImpl(@PrimaryKey var id: String = "",
                            var title: String = "",
                             var author: String = "",
                             var thumbnail: String = "",
                             var cover: String = "",
                             var musicUrl: String = "",
                             var lyricsUrl: String = "",
                             var midiGuideUrl: String = "",
                             var stars: Int = -1) : RealmObject() {
    constructor(info: SongDesc): this(info.id, info.title, info.author, info.thumbnail, info.cover, info.musicUrl, info.lyricsUrl, info.midiGuideUrl, info.stars)

    fun fromRealm() = SongDescImpl(id, title, author, thumbnail, cover, musicUrl, lyricsUrl, midiGuideUrl, stars)

    companion object {
        // These field names are for queries and must match the property names, since Realm looks
        // fields up by string.
        const val TITLE_FIELD = "title"
        const val AUTHOR_FIELD = "author"
        const val ID_FIELD = "id"
    }
}
