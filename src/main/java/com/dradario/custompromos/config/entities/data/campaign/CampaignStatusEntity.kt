/*
 * Lists the lifecycle states of a campaign, each read from the lowercase JSON string in its
 * @SerialName.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CampaignStatusEntity {
    @SerialName("running") RUNNING,
    @SerialName("suspended") SUSPENDED,
    @SerialName("archived") ARCHIVED
}
