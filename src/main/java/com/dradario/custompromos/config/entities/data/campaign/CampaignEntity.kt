/*
 * Declares the shared shape of a campaign read from JSON config: identity, status, target
 * audience, type and optional links to placements, segments and limits. Concrete subclasses supply
 * the values. The @SerialName annotations refer to the companion's key constants, so each JSON key
 * is defined in one place.
 */
package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.limit.LimitLinkEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementLinkEntity
import com.dradario.custompromos.config.entities.data.segment.SegmentLinkEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("PropertyName")
internal abstract class CampaignEntity {

    abstract val id: String

    @SerialName(JSON_KEY_SLUG)
    abstract val slug: String

    abstract val name: String

    @SerialName(JSON_KEY_STATUS)
    abstract val status: CampaignStatusEntity

    @SerialName(JSON_KEY_CARDINALITY)
    abstract var cardinality: Int

    @SerialName(JSON_KEY_TARGET_USERS)
    abstract val targetUsers: CampaignTargetUsersEntity

    abstract val type: CampaignTypeEntity

    /**
     * The three link lists are nullable, so a missing list can be told apart from an empty one.
     */
    @SerialName(JSON_KEY_PLACEMENT_LINKS)
    abstract val placementLinks: List<PlacementLinkEntity>?

    @SerialName(JSON_KEY_SEGMENT_LINKS)
    abstract val segmentLinks: List<SegmentLinkEntity>?

    @SerialName(JSON_KEY_LIMIT_LINKS)
    abstract val limitLinks: List<LimitLinkEntity>?



    companion object {
        const val JSON_KEY_ID = "id"
        const val JSON_KEY_SLUG = "slug"
        const val JSON_KEY_NAME = "name"
        const val JSON_KEY_STATUS = "status"
        const val JSON_KEY_CARDINALITY = "cardinality"
        const val JSON_KEY_TARGET_USERS = "target_users"
        const val JSON_KEY_PLACEMENT_LINKS = "ad_placements"
        const val JSON_KEY_SEGMENT_LINKS = "segments"
        const val JSON_KEY_LIMIT_LINKS = "limits"
    }
}
