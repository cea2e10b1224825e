/*
 * A system alert creative from config JSON, chosen when the discriminator reads "system_alert". On
 * top of the base fields it reads the title, body, action_button and close_button keys into
 * differently named properties. All four are required strings, so a missing key fails decoding.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "system_alert")
internal class SystemAlertCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("title")
    val titleText: String,
    @SerialName("body")
    val bodyText: String,
    @SerialName("action_button")
    val actionButtonText: String,
    @SerialName("close_button")
    val closeButtonText: String
) : CreativeEntity() {

    /**
     * Getter only, so it is not part of the JSON; always SYSTEM_ALERT.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.SYSTEM_ALERT
}
