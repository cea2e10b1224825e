/*
 * Base of the event-driven placements. Subtypes name their event fields with the key constants
 * declared here, so all placements share the same JSON keys. Decoding goes through
 * PlacementEntitySerializer instead of a generated serializer.
 */
package com.dradario.custompromos.config.entities.data.placement

import com.dradario.custompromos.config.parsing.serialization.serializer.PlacementEntitySerializer
import kotlinx.serialization.Serializable

/**
 * An event-driven placement. PlacementEntitySerializer picks the subtype from the keys present.
 */
@Serializable(with = PlacementEntitySerializer::class)
internal abstract class PlacementEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
    abstract val type: PlacementTypeEntity
    abstract val eventName: String
    abstract val eventParams: Map<String, String>?

    companion object {
        // Used in the subtypes' @SerialName annotations, so changing a value renames the field for
        // every placement.
        const val JSON_KEY_EVENT_NAME = "event_name"
        const val JSON_KEY_EVENT_PARAMS = "event_params"
    }
}
