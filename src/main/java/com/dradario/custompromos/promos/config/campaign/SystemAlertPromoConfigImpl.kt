/*
 * Builds a system-alert config of type SYSTEM_ALERT. The campaign base class supplies the shared
 * fields. The action-button, title, body and close-button texts are each read once from the
 * system-alert creative during construction and stored as fixed values.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.creative.types.SystemAlertCreative
import com.dradario.custompromos.promos.promo.PromoType

internal class SystemAlertPromoConfigImpl(
        promoConfigData: CampaignPromoConfigData,
        creative: SystemAlertCreative
) : CampaignPromoConfigImpl(
        promoType = PromoType.SYSTEM_ALERT,
        promoConfigData = promoConfigData
), SystemAlertPromoConfig {
    override val actionButtonText: String = creative.actionButtonText
    override val titleText: String = creative.titleText
    override val bodyText: String = creative.bodyText
    override val closeButtonText: String = creative.closeButtonText
}
