package com.dradario.custompromos.config.entities.data.placement

import kotlinx.serialization.Serializable

/**
 * A campaign's reference to a placement by id.
 */
@Serializable
internal class PlacementLinkEntity(val id: String)
