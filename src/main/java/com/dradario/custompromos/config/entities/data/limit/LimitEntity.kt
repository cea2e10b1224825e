/*
 * One limit from config JSON, a type with an integer value; reset_on_app_update defaults to false
 * when absent.
 */
package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class LimitEntity(
    val id: String,
    val name: String,
    val slug: String,
    val type: LimitTypeEntity,
    val value: Int,
    @SerialName("reset_on_app_update") val resetOnAppUpdate: Boolean = false
)
