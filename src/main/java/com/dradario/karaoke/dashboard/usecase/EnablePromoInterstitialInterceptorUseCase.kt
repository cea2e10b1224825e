/*
 * Switches the promo interstitial interceptor on or off. True initializes it with the injected
 * interstitial ad manager and logger, and false disables it. Each true call runs init again, so
 * repeated calls depend on how the initializer handles re-initialization.
 */
package com.dradario.karaoke.dashboard.usecase

import com.dradario.custompromos.logger.Logger
import com.dradario.karaoke.ads.InterstitialAdManager
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer
import com.dradario.karaoke.base.UseCase

class EnablePromoInterstitialInterceptorUseCase(
    private val promoInterstitialInterceptorInitializer: PromoInterstitialInterceptorInitializer,
    private val adsManagerInterstitial: InterstitialAdManager,
    private val logger: Logger
) : UseCase<Boolean, Unit> {

    override fun execute(param: Boolean) {
        if (param) {
            promoInterstitialInterceptorInitializer.init(adsManagerInterstitial, logger)
        } else {
            promoInterstitialInterceptorInitializer.disablePromoInterstitialInterceptor()
        }
    }
}
