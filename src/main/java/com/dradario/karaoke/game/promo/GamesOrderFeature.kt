/*
 * Holds the games order feature as an array of OrderedLevel entries, empty by default, tagged with
 * the levels FeatureField key.
 */
package com.dradario.karaoke.game.promo

import com.dradario.custompromos.annotations.FeatureField

data class GamesOrderFeature(
    @field:FeatureField("levels")
    var levels: Array<OrderedLevel> = emptyArray()
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GamesOrderFeature

        // contentEquals checks element by element with OrderedLevel.equals, so element order
        // matters.
        if (!levels.contentEquals(other.levels)) return false

        return true
    }

    override fun hashCode(): Int {
        return levels.contentHashCode()
    }
}
