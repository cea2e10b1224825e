/*
 * A placement that recurs on an event. It is read from the shared event keys plus starting_from
 * and repeat_every, both required integers, so a missing one fails decoding. event_params may be
 * absent and then stays null.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows on occurrence starting_from of the event and then every repeat_every occurrences.
 */
@Serializable
internal class RepeatedPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_NAME) override val eventName: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_PARAMS) override val eventParams: Map<String, String>? = null,
    @SerialName("starting_from") val startingFrom: Int,
    @SerialName("repeat_every") val repeatEvery: Int
) : PlacementEntity() {

    /**
     * Getter only, with no JSON field; always REPEATED, which lets callers tell it apart from
     * FIXED_SET without a type check.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.REPEATED
}
