package com.dradario.custompromos.config.entities.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The body of the config request: who asks, on what device and app version.
 */
@Serializable
class ConfigRequestEntity(
    val platform: String,
    @SerialName("user_id") val userId: String,
    @SerialName("os_version") val osVersion: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("initial_app_version") val initialAppVersion: String?,
    val language: String,
    val region: String,
    @SerialName("device_type") val deviceType: String,
    @SerialName("device_model") val deviceModel: String,
    @SerialName("user_properties") val userProperties: JsonElement
)
