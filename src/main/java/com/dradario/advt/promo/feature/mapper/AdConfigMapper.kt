/*
 * Converts an AdConfigFeature into an AdConfig by passing the app id through and handing each ad
 * format to its own mapper.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.AdConfigFeature
import com.dradario.android.advt.config.AdConfig

class AdConfigMapper {

    private val baseAdvtMapper = BaseAdvtConfigMapper()
    private val interstitialConfigMapper = InterstitialConfigMapper()

    fun transform(feature: AdConfigFeature): AdConfig {
        // Arguments go in the order app id, banner, interstitial, rewarded, native; reading any
        // lateinit field that was never set throws here.
        return AdConfig(
            feature.appId,
            baseAdvtMapper.transform(feature.bannerConfig),
            interstitialConfigMapper.transform(feature.interstitialConfig),
            baseAdvtMapper.transform(feature.rewardedVideoConfig),
            baseAdvtMapper.transform(feature.nativeBannerConfig)
        )
    }
}
