/*
 * Pairs a level number, -1 when unset, with an array of game names; equals and hashCode cover both
 * fields and read the array by content.
 */
package com.dradario.karaoke.game.promo

import com.dradario.custompromos.annotations.FeatureField

data class OrderedLevel(
    @field:FeatureField("level")
    var level: Int = -1,
    @field:FeatureField("games")
    var games: Array<String> = emptyArray()
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderedLevel

        if (level != other.level) return false
        if (!games.contentEquals(other.games)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level
        // Level 2 with no games: 31 * 2 plus the empty content hash 1 gives 63.
        result = 31 * result + games.contentHashCode()
        return result
    }
}
