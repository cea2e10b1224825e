package com.dradario.karaoke.entities.songs

// Keeps every negative-weight type plus the type with the highest weight.
fun Set<SongType>.sortTypes(): Set<SongType> {
    // The empty set is returned as is, since last() would throw on an empty list.
    if (isEmpty()) return this
    val songTypes = mutableSetOf<SongType>()
    val sortedTypes = sortedBy { it.priority }
    for (type in sortedTypes) {
        if (type.priority < 0) songTypes.add(type)
    }
    // For example, {NEW, LOCKED, VIP} becomes {NEW, VIP}, and {NEW} stays {NEW}.
    songTypes.add(sortedTypes.last())

    return songTypes
}
