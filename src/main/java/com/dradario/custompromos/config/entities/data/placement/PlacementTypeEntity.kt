/*
 * Names the two placement kinds a config entity can take.
 */
package com.dradario.custompromos.config.entities.data.placement

internal enum class PlacementTypeEntity {
    FIXED_SET,
    REPEATED
}
