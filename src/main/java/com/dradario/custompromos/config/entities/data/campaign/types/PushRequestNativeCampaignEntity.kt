/*
 * Serializable data entity for the native push request campaign type. Its placement, segment and
 * limit link lists are optional, and its type is fixed by the class.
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
 * When CampaignEntity data is decoded polymorphically, "request_push_native" is the serial name
 * that selects this class. The link lists default to null, so missing ad_placements, segments or
 * limits keys decode as null rather than failing.
 */
@Serializable
@SerialName("request_push_native")
internal class PushRequestNativeCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName("target_users") override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName("ad_placements") override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName("segments") override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName("limits") override val limitLinks: List<LimitLinkEntity>? = null
) : CampaignEntity() {

    /**
     * This property has only a getter and no backing field, so serialization neither reads nor
     * writes it. It always returns PUSH_REQUEST_NATIVE.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.PUSH_REQUEST_NATIVE

}
