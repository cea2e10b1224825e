/*
 * Extends the base promo contract with a banner image URL and an image-loading timeout in seconds.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.config.PromoConfig

interface BannerPromoConfig : PromoConfig {
    val bannerUrl: String
    val loadingImageTimeoutSec: Int
}
