/*
 * Turns the promo config's ad settings into the flat AdConfigData used for ads; the mapping runs
 * each time the upstream Single emits.
 */
package com.dradario.karaoke.ads

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.features.adConfig
import io.reactivex.Single

class PromoAdConfigDataProvider(
    private val configHelper: ConfigHelper
) : AdConfigDataProvider {
    override fun requestAdConfigFeature(): Single<AdConfigData> {
        // Arguments are positional, so their order must match the AdConfigData constructor: the
        // app id, then an id and enabled flag for each format, with the interstitial impressions
        // limit between the interstitial and reward values.
        return configHelper.adConfig.map { adConfig ->
            AdConfigData(
                adConfig.appId,
                adConfig.bannerConfig.id,
                adConfig.bannerConfig.enabled,
                adConfig.interstitialConfig.id,
                adConfig.interstitialConfig.enabled,
                adConfig.interstitialConfig.impressionsLimit,
                adConfig.rewardedVideoConfig.id,
                adConfig.rewardedVideoConfig.enabled,
                adConfig.nativeBannerConfig.id,
                adConfig.nativeBannerConfig.enabled
            )
        }
    }
}
