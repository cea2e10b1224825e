/*
 * Describes one ad network's configuration. It is a Feature with the fixed key applovin_ad_config,
 * and it holds an app id plus separate banner, native, interstitial and rewarded configs, each
 * tagged with a FeatureField key.
 */
package com.dradario.karaoke.features

import com.dradario.advt.promo.feature.BaseAdvtFeatureConfig
import com.dradario.advt.promo.feature.InterstitialFeatureConfig
import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.FeatureField

class ApplovinAdConfigFeature : Feature {

    override val key: String = "applovin_ad_config"

    /**
     * These are lateinit with no default, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @FeatureField("app_id")
    lateinit var appId: String

    @FeatureField("banner")
    lateinit var bannerConfig: BaseAdvtFeatureConfig

    @FeatureField("native")
    lateinit var nativeBannerConfig: BaseAdvtFeatureConfig

    @FeatureField("interstitial")
    lateinit var interstitialConfig: InterstitialFeatureConfig

    @FeatureField("rewarded")
    lateinit var rewardedVideoConfig: BaseAdvtFeatureConfig

}
