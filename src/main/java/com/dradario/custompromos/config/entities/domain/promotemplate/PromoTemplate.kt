/*
 * Holds a mapped promo template: its identity fields, its type and the creatives it shows.
 */
package com.dradario.custompromos.config.entities.domain.promotemplate

import com.dradario.custompromos.config.entities.domain.creative.Creative

data class PromoTemplate(
    val id: String,
    val name: String,
    val slug: String,
    val type: PromoTemplateType,
    val creatives: List<Creative>
)
