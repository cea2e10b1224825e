/*
 * Checks a Song's types for the LOCKED and NEW entries and joins author and title for display.
 */
package com.dradario.karaoke.entities.songs

fun Song.isLocked(): Boolean {
    return types.contains(SongType.LOCKED)
}

fun Song.isNew(): Boolean {
    return types.contains(SongType.NEW)
}

fun Song.getDisplayTitle(): String {
    // Author comes first: author "A" and title "T" give "A - T".
    return "${info.author} - ${info.title}"
}
