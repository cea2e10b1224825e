/*
 * Decodes a PlacementEntity from JSON by checking which keys the object carries and then handing
 * it to the generated serializer of the matching subtype. The decoder must be a JsonDecoder and
 * the input must be a JSON object. An object with event_numbers becomes a FixedSetPlacementEntity.
 * An object with both starting_from and repeat_every becomes a RepeatedPlacementEntity.
 */
package com.dradario.custompromos.config.parsing.serialization.serializer

import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.FixedSetPlacementEntity
import com.dradario.custompromos.config.entities.data.placement.types.RepeatedPlacementEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlin.text.trimIndent

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Serializer(forClass = PlacementEntity::class)
internal object PlacementEntitySerializer : KSerializer<PlacementEntity> {

    private const val EVENT_NUMBERS = "event_numbers"
    private const val STARTING_FROM = "starting_from"
    private const val REPEAT_EVERY = "repeat_every"

    /**
     * Class descriptor with no elements, named after the PlacementEntity class, so it carries no
     * field layout.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        PlacementEntity::class.java.name
    )

    /**
     * Encoding opens and closes a structure without writing any field of the value.
     */
    override fun serialize(encoder: Encoder, value: PlacementEntity) {
        val output = encoder.beginStructure(descriptor)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlacementEntity {
        val jsonDecoder: JsonDecoder = decoder as? JsonDecoder
            ?: throw SerializationException("Expected decoder as JsonDecoder. Actual: ${decoder::class}")

        // The whole element is read first so its keys can be inspected before a subtype serializer
        // is chosen.
        val jsonElement = jsonDecoder.decodeJsonElement()
        val jsonObject = jsonElement as? JsonObject
            ?: throw SerializationException("Expected JsonObject for ${jsonElement::class}")
        val eventNumbers: JsonElement? = jsonObject[EVENT_NUMBERS]
        val startingFrom: JsonElement? = jsonObject[STARTING_FROM]
        val repeatEvery: JsonElement? = jsonObject[REPEAT_EVERY]

        // Example: {"starting_from": 2} alone fails here, while {"event_numbers": [1]} passes.
        if (eventNumbers == null && (startingFrom == null || repeatEvery == null)) {
            throw SerializationException(
                """
                Couldn't parse class "${PlacementEntity::class.simpleName}". 
                Expecting either "$EVENT_NUMBERS" or both "$STARTING_FROM" and "$REPEAT_EVERY".
                Actual values: "$EVENT_NUMBERS": $eventNumbers, "$STARTING_FROM": $startingFrom, "$REPEAT_EVERY": $repeatEvery.
            """.trimIndent()
            )
        }

        // event_numbers takes precedence, so an object with all three keys decodes as
        // FixedSetPlacementEntity.
        val serializer: KSerializer<out PlacementEntity> = if (eventNumbers != null) {
            FixedSetPlacementEntity.serializer()
        } else {
            RepeatedPlacementEntity.serializer()
        }
        // The same object is decoded again with the chosen serializer, using the decoder's own
        // Json configuration.
        return decoder.json.decodeFromJsonElement(serializer, jsonObject)
    }
}
