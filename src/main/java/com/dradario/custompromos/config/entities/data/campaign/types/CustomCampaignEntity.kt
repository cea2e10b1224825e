/*
 * Holds a parsed campaign of the custom type: the shared campaign fields plus a required
 * custom_type string and an optional custom_params object decoded by CustomObjectSerializer. It
 * implements neither LoadableCampaignEntity nor PromoTemplateCampaignEntity, so it has no load
 * timeout, pre-cache step or template link. Placement, segment and limit links default to null
 * when absent; id, name, slug, status, target_users and cardinality are required.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import com.dradario.custompromos.config.parsing.serialization.serializer.CustomObjectSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * custom_params stays a JsonObject, so each value reaches CustomCampaign as a JsonElement.
 */
@Serializable
@SerialName(CampaignTypeEntity.JSON_VALUE_CUSTOM)
internal class CustomCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName(CampaignEntity.JSON_KEY_TARGET_USERS) override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName(CampaignEntity.JSON_KEY_PLACEMENT_LINKS) override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_SEGMENT_LINKS) override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_LIMIT_LINKS) override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName("custom_type") val customType: String,
    @SerialName("custom_params") @Serializable(with = CustomObjectSerializer::class) val customParams: JsonObject? = null
) : CampaignEntity() {

    /**
     * Computed, not stored, so type never appears as a serialized field and is fixed by which
     * class decoded the JSON.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.CUSTOM
}
