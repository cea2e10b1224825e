/*
 * Extends the base promo contract with the title, body and close-button texts of a notification.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.config.PromoConfig

interface NotificationPromoConfig : PromoConfig {
    val titleText: String
    val bodyText: String
    val closeButtonText: String
}
