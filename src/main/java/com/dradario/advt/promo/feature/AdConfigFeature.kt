/*
 * Describes the feature under key "ad_config": an app id plus one config per ad format, each field
 * tagged with its @FeatureField name. AdConfigMapper turns it into an AdConfig.
 */
package com.dradario.advt.promo.feature

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.FeatureField

class AdConfigFeature : Feature {

    override val key: String = "ad_config"

    @FeatureField("app_id")
    lateinit var appId: String

    @FeatureField("interstitial")
    lateinit var interstitialConfig: InterstitialFeatureConfig

    @FeatureField("banner")
    lateinit var bannerConfig: BaseAdvtFeatureConfig

    @FeatureField("rewarded")
    lateinit var rewardedVideoConfig: BaseAdvtFeatureConfig

    @FeatureField("native")
    lateinit var nativeBannerConfig: BaseAdvtFeatureConfig
}
