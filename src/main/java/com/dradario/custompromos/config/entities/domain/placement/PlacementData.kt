/*
 * Immutable fields shared by placements; eventParams may be null, which differs from an empty map.
 */
package com.dradario.custompromos.config.entities.domain.placement

data class PlacementData(
    val id: String,
    val name: String,
    val slug: String,
    val type: PlacementType,
    val eventName: String,
    val eventParams: Map<String, String>?
)
