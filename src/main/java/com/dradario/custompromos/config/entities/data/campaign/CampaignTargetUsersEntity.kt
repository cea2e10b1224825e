/*
 * Lists which users a campaign targets, each read from its @SerialName string; ALL is read from
 * "all_users", not "all".
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CampaignTargetUsersEntity {
    @SerialName("with_subscription") WITH_SUBSCRIPTION,
    @SerialName("without_subscription") WITHOUT_SUBSCRIPTION,
    @SerialName("all_users") ALL
}
