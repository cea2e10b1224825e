package com.dradario.custompromos.config.entities.data.limit

import kotlinx.serialization.Serializable

/**
 * A campaign's reference to a limit by id.
 */
@Serializable
internal class LimitLinkEntity(val id: String)
