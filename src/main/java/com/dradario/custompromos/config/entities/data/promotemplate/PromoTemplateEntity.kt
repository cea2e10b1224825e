/*
 * Base of promo templates. Each declares an optional creatives list whose elements are decoded
 * polymorphically as CreativeEntity subtypes.
 */
package com.dradario.custompromos.config.entities.data.promotemplate

import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import kotlinx.serialization.Serializable

/**
 * Decoded polymorphically: the "type" key names the subtype.
 */
@Serializable
internal abstract class PromoTemplateEntity {
    abstract val id: String
    abstract val name: String
    abstract val slug: String
    abstract val type: PromoTemplateTypeEntity
    abstract val creatives: List<CreativeEntity>?
}
