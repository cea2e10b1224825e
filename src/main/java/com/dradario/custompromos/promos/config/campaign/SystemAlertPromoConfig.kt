/*
 * Extends the base promo contract with the texts of a system alert: action button, title, body and
 * close button.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.config.PromoConfig

interface SystemAlertPromoConfig : PromoConfig {
    val actionButtonText: String
    val titleText: String
    val bodyText: String
    val closeButtonText: String
}
