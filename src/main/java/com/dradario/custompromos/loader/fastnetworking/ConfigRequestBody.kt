/*
 * OkHttp request body that serializes a ConfigRequestEntity to JSON and writes it as the POST
 * payload.
 */
package com.dradario.custompromos.loader.fastnetworking

import com.dradario.custompromos.config.entities.data.ConfigRequestEntity

import java.io.IOException

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

/**
 * OkHttp request body
 */
internal class ConfigRequestBody(
        private val jsonParser: Json,
        private val configRequestEntity: ConfigRequestEntity
) : RequestBody() {

    override fun contentType(): MediaType? {
        return "application/json".toMediaTypeOrNull()
    }

    /**
     * The entity is encoded again on every call, so writeTo and the request log line each
     * serialize it separately.
     */
    override fun toString(): String {
        return jsonParser.encodeToString(configRequestEntity)
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // toByteArray defaults to UTF-8, which suits the JSON content type.
        sink.write(toString().toByteArray())
    }
}
