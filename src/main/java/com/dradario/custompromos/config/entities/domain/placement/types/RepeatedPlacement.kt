/*
 * Placement variant pairing shared PlacementData with two integers; generated equality compares
 * the data and both counts.
 */
package com.dradario.custompromos.config.entities.domain.placement.types

import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementData

data class RepeatedPlacement(
    override val data: PlacementData,
    val startEventsCount: Int,
    val deltaEventsCount: Int
) : Placement
