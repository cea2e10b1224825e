/*
 * Song ordering from config: sort ranks source songs by their position in the configured list.
 */
package com.dradario.karaoke.feature

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.karaoke.entities.songs.Song

data class SongsOrderingFeature(
    @FeatureField("songs")
    private var songs: Array<SongDescription> = emptyArray()
) {

    /**
     * Listed songs get a priority equal to their index, others keep their own, and a stable
     * ascending sort follows; with the list [b, a], b gets 0 and a gets 1.
     */
    fun sort(source: List<Song>): List<Song> {
        return source.map { song ->
            val index = songs.map { it.id }.indexOf(song.id)
            if (index != -1) song.copy(priority = index) else song
        }.sortedWith(
            Comparator { first: Song, second: Song -> first.priority - second.priority }
        )
    }

    fun contains(id: String) =
        songs.any { it.id == id }

    /**
     * Arrays are compared by content, which data-class equality would not do for an array
     * property.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SongsOrderingFeature

        if (!songs.contentEquals(other.songs)) return false

        return true
    }

    override fun hashCode(): Int = songs.contentHashCode()
}
