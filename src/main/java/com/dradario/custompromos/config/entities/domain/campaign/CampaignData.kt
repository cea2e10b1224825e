/*
 * Holds the settings shared by every campaign kind. Nothing is checked on construction, so empty
 * lists or any cardinality value pass through unchanged, and data-class equality compares all ten
 * fields.
 */
package com.dradario.custompromos.config.entities.domain.campaign

import com.dradario.custompromos.config.entities.domain.limit.Limit
import com.dradario.custompromos.config.entities.domain.placement.Placement
import com.dradario.custompromos.config.entities.domain.segment.Segment

data class CampaignData(
    val id: String,
    val name: String,
    val slug: String,
    val status: CampaignStatus,
    val type: CampaignType,
    val targetUsers: CampaignTargetUsers,
    val cardinality: Int,
    val placements: List<Placement>,
    val segments: List<Segment>,
    val limits: List<Limit>
)
