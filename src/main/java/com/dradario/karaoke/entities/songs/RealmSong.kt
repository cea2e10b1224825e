/*
 * Realm-stored copy of a Song. The Song constructor turns tags into RealmTag objects and types
 * into enum name strings, and fromRealm builds a Song back from them. The companion's dotted paths
 * name nested properties for Realm queries.
 */
package com.dradario.karaoke.entities.songs

import com.dradario.karaoke.entities.RealmSongDescImpl
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RealmSong(
    @PrimaryKey
    var id: String,
    var info: RealmSongDescImpl?,
    var tags: RealmList<RealmTag>,
    var types: RealmList<String>,
    var url: String
) : RealmObject() {

    /**
     * Realm needs this no-argument constructor to create objects.
     */
    constructor() : this("", RealmSongDescImpl(), RealmList(), RealmList(), "")

    constructor(song: Song) : this(song.id, RealmSongDescImpl(song.info), RealmList(), RealmList(), song.lyricsUrl) {
        song.tags.forEach { tag ->
            tags.add(RealmTag(tag))
        }
        song.types.forEach { songType ->
            types.add(songType.name)
        }
    }

    fun fromRealm(): Song {
        // Throws if info is null.
        val songInfoFromRealm = info!!.fromRealm()
        val tagsFromRealm = tags.map { it.name }.toSet()
        // Each stored name must match a SongType constant, or valueOf throws
        // IllegalArgumentException. Duplicates collapse in the set.
        val typesFromRealm = types.map { SongType.valueOf(it) }.toSet()
        return Song(
            info = songInfoFromRealm,
            tags = tagsFromRealm,
            types = typesFromRealm
        )
    }

    companion object {
        private const val INFO_FIELD = "info"
        private const val TAGS_FIELD = "tags"

        /**
         * Resolves to "info.id", a path through the linked info object.
         */
        const val SONG_INFO_ID_FIELD = "$INFO_FIELD.id"
        const val TAG_NAME_FIELD = "$TAGS_FIELD.name"
        const val ID_FIELD = "id"
        const val TITLE_FIELD = "$INFO_FIELD.title"
        const val AUTHOR_FIELD = "$INFO_FIELD.author"
    }
}
