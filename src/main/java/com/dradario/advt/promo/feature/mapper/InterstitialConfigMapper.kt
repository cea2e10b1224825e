/*
 * Copies an interstitial feature's id, enabled flag and impressions limit into an
 * InterstitialConfig, so a limit that was never set arrives as -1.
 */
package com.dradario.advt.promo.feature.mapper

import com.dradario.advt.promo.feature.InterstitialFeatureConfig
import com.dradario.android.advt.config.InterstitialConfig

class InterstitialConfigMapper {

    fun transform(feature: InterstitialFeatureConfig): InterstitialConfig {
        return InterstitialConfig(
            feature.id,
            feature.enabled,
            feature.impressionsLimit
        )
    }
}
