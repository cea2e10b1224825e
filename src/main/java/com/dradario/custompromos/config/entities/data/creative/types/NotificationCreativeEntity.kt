/*
 * A notification-alert creative: the discriminator "notification_alert" selects this
 * CreativeEntity subtype, and its title, body and close-button texts come from the JSON keys
 * title, body and close_button.
 */
package com.dradario.custompromos.config.entities.data.creative.types

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeTypeEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName(value = "notification_alert")
internal class NotificationCreativeEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val language: String,
    @SerialName("title")
    val titleText: String,
    @SerialName("body")
    val bodyText: String,
    @SerialName("close_button")
    val closeButtonText: String
) : CreativeEntity() {

    /**
     * This getter has no backing field, so it is left out of serialization and always reports the
     * alert type.
     */
    override val type: CreativeTypeEntity
        get() = CreativeTypeEntity.NOTIFICATION_ALERT

}
