package com.dradario.custompromos.config.entities.data.promotemplate

import kotlinx.serialization.Serializable

/**
 * A campaign's reference to a promo template by id.
 */
@Serializable
internal class PromoTemplateLinkEntity(val id: String)
