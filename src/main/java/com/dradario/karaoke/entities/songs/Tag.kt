package com.dradario.karaoke.entities.songs

/**
 * A song's tag, as RealmTag stores it.
 */
data class Tag(val name: String)
