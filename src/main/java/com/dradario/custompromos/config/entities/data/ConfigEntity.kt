/*
 * Holds the decoded top-level config document: the features section kept as a raw JsonObject, plus
 * one list each for campaigns, placements, promo templates, segments, limits and in-apps, each of
 * which may be null. Placement elements are decoded one at a time through
 * PlacementEntitySerializer, which is attached to the list's element type.
 */
package com.dradario.custompromos.config.entities.data

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.inapp.InAppEntity
import com.dradario.custompromos.config.entities.data.limit.LimitEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentEntity
import com.dradario.custompromos.config.parsing.serialization.serializer.PlacementEntitySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal class ConfigEntity(
        val features: JsonObject?,
        val campaigns: List<CampaignEntity>?,
        @SerialName(JSON_KEY_PLACEMENTS)
        val placements: List<@Serializable(with = PlacementEntitySerializer::class) PlacementEntity>?,
        @SerialName(JSON_KEY_PROMO_TEMPLATES)
        val promoTemplates: List<PromoTemplateEntity>?,
        val segments: List<SegmentEntity>?,
        val limits: List<LimitEntity>?,
        @SerialName(JSON_KEY_IN_APPS)
        val inApps: List<InAppEntity>?
) {

    companion object {
        const val JSON_KEY_FEATURES = "features"
        const val JSON_KEY_PLACEMENTS = "ad-placements"
        const val JSON_KEY_CAMPAIGNS = "campaigns"
        const val JSON_KEY_PROMO_TEMPLATES = "promo-templates"
        const val JSON_KEY_SEGMENTS = "segments"
        const val JSON_KEY_LIMITS = "limits"
        const val JSON_KEY_IN_APPS = "inapps"
    }
}
