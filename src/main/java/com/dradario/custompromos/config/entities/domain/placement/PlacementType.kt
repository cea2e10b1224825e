/*
 * Enumerates the two placement kinds: a fixed set or a repeated placement.
 */
package com.dradario.custompromos.config.entities.domain.placement

enum class PlacementType {
    FIXED_SET, REPEATED
}
