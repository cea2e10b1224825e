package com.dradario.karaoke.features

import com.dradario.karaoke.entities.songs.Song

data class SongsOrderingFeature(
    private val songs: Array<SongDescription> = emptyArray()
) {
    // Songs listed in this feature take their position in the list as priority; the result is ordered by priority.
    fun sort(source: List<Song>): List<Song> {
        // sortedWith is stable, so equal priorities keep source order.
        return source.map { song ->
            val index = songs.map { it.id }.indexOf(song.id)
            // Unlisted songs keep their own priority and interleave by value; a duplicate id takes
            // its first position.
            if (index == -1) song else song.copy(priority = index)
        }.toList().sortedWith(Comparator { first, second -> first.priority - second.priority })
    }

    /**
     * Data class equality compares arrays by reference; this compares elements.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SongsOrderingFeature

        if (!songs.contentEquals(other.songs)) return false

        return true
    }

    override fun hashCode(): Int {
        return songs.contentHashCode()
    }
}
