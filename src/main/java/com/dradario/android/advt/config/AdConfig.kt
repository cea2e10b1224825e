/*
 * Holds the app id and one config per ad kind, and resolves an AdvtType to its config so the
 * enabled flag and ad id come from one lookup.
 */
package com.dradario.android.advt.config

import com.dradario.android.advt.AdvtType

data class AdConfig(
    val appId: String,
    private val bannerConfig: BaseAdvtConfig,
    private val interstitialConfig: InterstitialConfig,
    private val rewardedVideoConfig: BaseAdvtConfig,
    val nativeBannerConfig: BaseAdvtConfig
) {
    /**
     * -1 means no cap and becomes Int.MAX_VALUE; 0 and up pass through unchanged; any other
     * negative, such as -5, yields 0.
     */
    val interstitialImpressionLimit: Int
        get() =
            when (val limit = interstitialConfig.impressionsLimit) {
                -1 -> Int.MAX_VALUE
                in 0..Int.MAX_VALUE -> limit
                else -> 0
            }

    /**
     * nativeBannerConfig is never returned here; callers read it through its own property.
     */
    fun getAdvtConfig(type: AdvtType): BaseAdvtConfig =
        when (type) {
            AdvtType.BANNER -> bannerConfig
            AdvtType.INTERSTITIAL -> interstitialConfig
            AdvtType.REWARDED_VIDEO -> rewardedVideoConfig
        }

    fun isAdvtEnabled(advtType: AdvtType): Boolean {
        return getAdvtConfig(advtType).enabled
    }

    fun getAdvtId(advtType: AdvtType): String {
        return getAdvtConfig(advtType).id
    }
}
