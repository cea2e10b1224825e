/*
 * Builds a notification config of type NOTIFICATION. The campaign base class supplies the shared
 * fields, and the title, body and close-button texts are read from the notification creative once,
 * at construction.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.config.entities.domain.creative.types.NotificationCreative
import com.dradario.custompromos.promos.promo.PromoType

internal class NotificationPromoConfigImpl(
        promoConfigData: CampaignPromoConfigData,
        creative: NotificationCreative
) : CampaignPromoConfigImpl(
        promoType = PromoType.NOTIFICATION,
        promoConfigData = promoConfigData
), NotificationPromoConfig {
    override val titleText: String = creative.titleText
    override val bodyText: String = creative.bodyText
    override val closeButtonText: String = creative.closeButtonText
}
