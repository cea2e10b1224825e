/*
 * Serializable wrapper around a Star array that overrides equality so that two instances compare
 * by their array contents.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import java.io.Serializable

data class Stars @JvmOverloads constructor(
    @FeatureField("value")
    var stars: Array<Star> = emptyArray()
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Stars

        // contentEquals compares the arrays element by element using Star's data-class equals.
        if (!stars.contentEquals(other.stars)) return false

        return true
    }

    override fun hashCode(): Int {
        return stars.contentHashCode()
    }
}
