/*
 * A placement tied to specific occurrence numbers of an event. It is decoded from the shared event
 * keys plus a required event_numbers list of integers. event_params may be absent and then stays
 * null.
 */
package com.dradario.custompromos.config.entities.data.placement.types

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows on the listed occurrences of the event, e.g. [1, 3] for the first and third.
 */
@Serializable
internal class FixedSetPlacementEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_NAME) override val eventName: String,
    @SerialName(PlacementEntity.JSON_KEY_EVENT_PARAMS) override val eventParams: Map<String, String>? = null,
    @SerialName("event_numbers") val eventNumbers: List<Int>
) : PlacementEntity() {

    /**
     * Computed, so it is never read from JSON; always FIXED_SET.
     */
    override val type: PlacementTypeEntity
        get() = PlacementTypeEntity.FIXED_SET
}
