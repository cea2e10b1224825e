/*
 * Declares how a promo interstitial interceptor is set up and later disabled.
 */
package com.dradario.karaoke.ads

import com.dradario.custompromos.logger.Logger

interface PromoInterstitialInterceptorInitializer {

    fun init(adsManagerInterstitial: InterstitialAdManager, logger: Logger)

    fun disablePromoInterstitialInterceptor()
}
