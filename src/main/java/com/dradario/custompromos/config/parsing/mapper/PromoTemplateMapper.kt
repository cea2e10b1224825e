/*
 * Converts a parsed promo template entity into a domain PromoTemplate. It translates the template
 * type and maps the creatives through the injected CreativeMapper.
 */
package com.dradario.custompromos.config.parsing.mapper

import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateTypeEntity
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate
import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplateType

class PromoTemplateMapper(
    private val creativeMapper: CreativeMapper
) {

    /**
     * One-to-one translation. An exhaustive when, so a new template type needs a branch here.
     */
    private fun mapPromoTemplateType(promoTemplateTypeEntity: PromoTemplateTypeEntity): PromoTemplateType {
        return when (promoTemplateTypeEntity) {
            PromoTemplateTypeEntity.PROMO -> {
                PromoTemplateType.PROMO
            }
            PromoTemplateTypeEntity.NOTIFICATION -> {
                PromoTemplateType.NOTIFICATION
            }
        }
    }

    /**
     * A null creatives list becomes an empty one, so a template with no creatives still maps and
     * its campaign is kept. Creatives keep the entity's order.
     */
    internal fun mapDataToDomain(dataEntity: PromoTemplateEntity): PromoTemplate {
        return PromoTemplate(
            dataEntity.id,
            dataEntity.name,
            dataEntity.slug,
            mapPromoTemplateType(dataEntity.type),
            creativeMapper.mapAllDataToDomain(
                dataEntity.creatives ?: emptyList()
            )
        )
    }
}
