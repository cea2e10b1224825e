/*
 * Holds the parsed external campaign: the shared campaign fields, the loadable fields (a required
 * timeout in seconds and an optional pre-cache step), a required promo template link and a
 * required url. It has the same field set as CrossPromoCampaignEntity.
 */
package com.dradario.custompromos.config.entities.data.campaign.types

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignStatusEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTargetUsersEntity
import com.dradario.custompromos.config.entities.data.campaign.CampaignTypeEntity
import com.dradario.custompromos.config.entities.data.campaign.LoadableCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.PromoTemplateCampaignEntity
import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded when the discriminator equals JSON_VALUE_EXTERNAL. A missing url, load timeout or
 * promo_template key stops decoding; the three link lists and preCacheStep become null when
 * absent. cardinality is a var, so it can change after parsing.
 */
@Serializable
@SerialName(CampaignTypeEntity.JSON_VALUE_EXTERNAL)
internal class ExternalCampaignEntity(
    override val id: String,
    override val name: String,
    override val slug: String,
    override val status: CampaignStatusEntity,
    @SerialName(CampaignEntity.JSON_KEY_TARGET_USERS) override val targetUsers: CampaignTargetUsersEntity,
    override var cardinality: Int,
    @SerialName(CampaignEntity.JSON_KEY_PLACEMENT_LINKS) override val placementLinks: List<PlacementLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_SEGMENT_LINKS) override val segmentLinks: List<SegmentLinkEntity>? = null,
    @SerialName(CampaignEntity.JSON_KEY_LIMIT_LINKS) override val limitLinks: List<LimitLinkEntity>? = null,
    @SerialName(LoadableCampaignEntity.JSON_KEY_LOAD_TIMEOUT_SECONDS) override val loadTimeoutSeconds: Int,
    @SerialName(LoadableCampaignEntity.JSON_KEY_PRE_CACHE_STEP) override val preCacheStep: Int? = null,
    @SerialName(PromoTemplateCampaignEntity.JSON_KEY_PROMO_TEMPLATE_LINK) override val promoTemplateLink: PromoTemplateLinkEntity,
    val url: String
) : CampaignEntity(), LoadableCampaignEntity, PromoTemplateCampaignEntity {

    /**
     * No backing field, so kotlinx.serialization skips it in both directions; the discriminator's
     * class alone fixes the type.
     */
    override val type: CampaignTypeEntity
        get() = CampaignTypeEntity.EXTERNAL
}
