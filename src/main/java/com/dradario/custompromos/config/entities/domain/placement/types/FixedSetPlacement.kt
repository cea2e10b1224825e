/*
 * Placement variant pairing shared PlacementData with a list of integers; equality compares that
 * list element by element.
 */
package com.dradario.custompromos.config.entities.domain.placement.types

import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementData

data class FixedSetPlacement(
    override val data: PlacementData,
    val eventNumbers: List<Int>
) : Placement
