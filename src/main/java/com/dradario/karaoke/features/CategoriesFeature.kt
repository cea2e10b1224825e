/*
 * Wraps an array of category entries. It overrides equals and hashCode because a data class
 * compares array properties by reference.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

data class CategoriesFeature(
    @FeatureField("items")
    var items: Array<CategoriesDescr> = arrayOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoriesFeature

        // This compares the arrays element by element. CategoriesDescr does not override equals,
        // so each pair of elements matches only when they are the same instance.
        if (!items.contentEquals(other.items)) return false

        return true
    }

    override fun hashCode(): Int {
        return items.contentHashCode()
    }
}
