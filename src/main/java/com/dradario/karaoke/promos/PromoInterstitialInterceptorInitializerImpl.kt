/*
 * Sets up how the library handles interstitials. init registers an InterstitialInterceptor that
 * wraps the given ad manager and logger under PromoType.INTERSTITIAL.
 * disablePromoInterstitialInterceptor registers an EmptyPromoInterceptor under the same type.
 */
package com.dradario.karaoke.promos

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.karaoke.ads.InterstitialAdManager
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer

class PromoInterstitialInterceptorInitializerImpl(
    private val configHelper: ConfigHelper
) : PromoInterstitialInterceptorInitializer {

    /**
     * Each call builds a new InterstitialInterceptor, and the logger goes to its base class.
     */
    override fun init(adsManagerInterstitial: InterstitialAdManager, logger: Logger) {
        configHelper.registerPromoInterceptor(
            PromoType.INTERSTITIAL, InterstitialInterceptor(
                adsManagerInterstitial, logger
            )
        )
    }

    override fun disablePromoInterstitialInterceptor() {
        configHelper.registerPromoInterceptor(PromoType.INTERSTITIAL, EmptyPromoInterceptor())
    }
}
