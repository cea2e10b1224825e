/*
 * Extends the base promo contract with an HTML page URL, a loading timeout and a Cache instance.
 */
package com.dradario.custompromos.promos.config.campaign

import com.dradario.custompromos.promos.cache.Cache
import com.dradario.custompromos.promos.config.PromoConfig

interface HtmlPromoConfig : PromoConfig {
    val htmlUrl: String
    val loadingHtmlTimeout: Int
    val cache: Cache
}
