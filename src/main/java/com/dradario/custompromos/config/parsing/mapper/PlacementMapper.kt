/*
 * Converts parsed placement entities into domain placements of two kinds, fixed-set and repeated.
 * mapDataToDomain dispatches on the entity's type field. The builder for each kind adds its own
 * fields to a PlacementData built from the common entity fields. The class keeps no state, and
 * CampaignMapper calls it for each placement a campaign links to.
 */
package com.dradario.custompromos.config.parsing.mapper

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity
import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.placement.PlacementData
import com.dradario.custompromos.config.entities.domain.placement.PlacementType
import com.dradario.custompromos.config.entities.domain.placement.types.FixedSetPlacement
import com.dradario.custompromos.config.entities.domain.placement.types.RepeatedPlacement

class PlacementMapper {

    /**
     * One-to-one translation. Because it is exhaustive with no else, a new placement type won't
     * compile until it has a branch here and in mapDataToDomain.
     */
    private fun mapPlacementType(placementTypeEntity: PlacementTypeEntity): PlacementType {
        return when (placementTypeEntity) {
            PlacementTypeEntity.FIXED_SET -> {
                PlacementType.FIXED_SET
            }
            PlacementTypeEntity.REPEATED -> {
                PlacementType.REPEATED
            }
        }
    }

    /**
     * Event name and params pass through unchanged. The type is translated so the data matches the
     * subclass the caller builds.
     */
    private fun mapPlacementData(placementEntity: PlacementEntity): PlacementData {
        return PlacementData(
            placementEntity.id,
            placementEntity.name,
            placementEntity.slug,
            mapPlacementType(placementEntity.type),
            placementEntity.eventName,
            placementEntity.eventParams
        )
    }

    /**
     * Passes eventNumbers through without sorting them or removing duplicates.
     */
    private fun mapFixedSetPlacement(
        placementEntity: FixedSetPlacementEntity
    ): Placement {
        return FixedSetPlacement(
            mapPlacementData(placementEntity),
            placementEntity.eventNumbers
        )
    }
    /**
     * startingFrom and repeatEvery pass through without validation, so a zero or negative
     * repeatEvery reaches the domain object as it is.
     */
    private fun mapRepeatedPlacement(
        placementEntity: RepeatedPlacementEntity
    ): Placement {
        return RepeatedPlacement(
            mapPlacementData(placementEntity),
            placementEntity.startingFrom,
            placementEntity.repeatEvery
        )
    }

    /**
     * The type must match the subclass. A REPEATED entity that is not a RepeatedPlacementEntity
     * fails the cast with ClassCastException, which propagates through CampaignMapper and out of
     * its mapDataToDomain.
     */
    internal fun mapDataToDomain(dataEntity: PlacementEntity): Placement {
        return when (dataEntity.type) {
            PlacementTypeEntity.FIXED_SET -> {
                mapFixedSetPlacement(
                    dataEntity as FixedSetPlacementEntity
                )
            }
            PlacementTypeEntity.REPEATED -> {
                mapRepeatedPlacement(
                    dataEntity as RepeatedPlacementEntity
                )
            }
        }
    }
}
