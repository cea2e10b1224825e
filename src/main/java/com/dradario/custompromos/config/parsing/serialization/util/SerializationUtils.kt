/*
 * Decodes a list of entities stored as a JSON array under a given key of an org.json JSONObject,
 * using kotlinx serialization.
 */
package com.dradario.custompromos.config.parsing.serialization.util

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.json.JSONException
import org.json.JSONObject

internal object SerializationUtils {
    @OptIn(ExperimentalSerializationApi::class)
    @Throws(SerializationException::class, JSONException::class)
    internal inline fun <reified EntityT : Any> parseEntitiesList(
        jsonParser: Json,
        jsonObject: JSONObject,
        jsonKeyEntitiesList: String
    ): List<EntityT> {
        // The array is turned back into text and parsed again with the caller's Json, whose module
        // supplies the list serializer for the reified EntityT; a missing or non-array key throws
        // JSONException.
        return jsonParser.decodeFromString(
            deserializer = jsonParser.serializersModule.serializer(),
            string = jsonObject.getJSONArray(jsonKeyEntitiesList).toString()
        )
    }
}
