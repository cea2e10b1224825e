/*
 * Gives song types a priority, parses their names regardless of case, and trims a type set to what
 * matters for display.
 */
package com.dradario.karaoke.entities.songs

enum class SongType(val priority: Int) {
    NEW(-1), LOCKED(1), VIP(2);

    companion object {
        /**
         * Returns null when no name matches: "vip" gives VIP, while "hot" gives null.
         */
        fun parseType(text: String): SongType? {
            values().forEach {
                if (it.name.equals(text, true)) {
                    return it
                }
            }
            return null
        }
    }
}

// Keeps every type with a negative priority plus the single highest-priority type.
fun Set<SongType>.trim(): Set<SongType> {
    if (this.isEmpty()) {
        return this
    }
    val exceptionTypes: MutableSet<SongType> = LinkedHashSet()
    val sorted = this.sortedBy { songType -> songType.priority }
    sorted.forEach {
        if (it.priority < 0) {
            exceptionTypes.add(it)
        }
    }
    // Example: {VIP, NEW, LOCKED} sorts to NEW, LOCKED, VIP, so the result is {NEW, VIP}; for
    // {NEW} alone, NEW is added twice but the set keeps one.
    exceptionTypes.add(sorted.last())
    return exceptionTypes
}
