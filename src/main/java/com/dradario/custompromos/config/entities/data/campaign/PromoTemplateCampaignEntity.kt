package com.dradario.custompromos.config.entities.data.campaign

import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateLinkEntity

/**
 * A campaign that shows one of the config's promo templates, named by its link.
 */
internal interface PromoTemplateCampaignEntity {

    val id: String

    val promoTemplateLink: PromoTemplateLinkEntity

    companion object {
        const val JSON_KEY_PROMO_TEMPLATE_LINK = "promo_template"
    }
}
