/*
 * Extends Campaign for kinds that carry a PromoTemplate alongside the shared data.
 */
package com.dradario.custompromos.config.entities.domain.campaign

import com.dradario.custompromos.config.entities.domain.promotemplate.PromoTemplate

interface PromoTemplateCampaign : Campaign {

    val promoTemplate: PromoTemplate
}
