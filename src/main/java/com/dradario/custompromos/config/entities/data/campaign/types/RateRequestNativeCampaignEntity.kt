/*
 * Holds the parsed native rate-request campaign, which has only the shared campaign fields: no
 * promo template, url, load timeout or pre-cache step.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Picked by the JSON_VALUE_RATE_REQUEST_NATIVE discriminator. Placement, segment and limit links
 * are optional and default to null, while the other parameters are required.
 */
@Serializable
@SerialName(CampaignTypeEntity.JSON_VALUE_RATE_REQUEST_NATIVE)
internal class RateRequestNativeCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName(CampaignEntity.JSON_KEY_TARGET_USERS) override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName(CampaignEntity.JSON_KEY_PLACEMENT_LINKS) override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_SEGMENT_LINKS) override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_LIMIT_LINKS) override val limitLinks: List<LimitLinkEntity>? = null
) : CampaignEntity() {

    /**
     * Not backed by a field, so it is not serialized and always names this class's type.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.RATE_REQUEST_NATIVE
}
