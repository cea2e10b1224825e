package com.dradario.custompromos.config.entities.data.segment

import kotlinx.serialization.Serializable

/**
 * A campaign's reference to a user segment by id.
 */
@Serializable
internal class SegmentLinkEntity(val id: String)
