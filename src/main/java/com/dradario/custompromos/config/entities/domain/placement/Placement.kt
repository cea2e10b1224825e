/*
 * Contract by which each placement variant exposes its shared PlacementData.
 */
package com.dradario.custompromos.config.entities.domain.placement

interface Placement {
    val data: PlacementData
}
