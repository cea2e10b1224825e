/*
 * Lets a JsonObject field accept an empty primitive value by putting an empty object in its place
 * before the stock JsonObject serializer decodes it.
 */
package com.dradario.custompromos.config.parsing.serialization.serializer

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

internal object CustomObjectSerializer : JsonTransformingSerializer<JsonObject>(JsonObject.serializer()) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Only primitives whose content is empty qualify; JsonNull has content "null", so it
        // passes through unchanged.
        return if (element is JsonPrimitive && element.content.isEmpty()) {
            JsonObject(content = emptyMap())
        } else {
            element
        }
    }
}
