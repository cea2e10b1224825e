/*
 * Ad formats with analytics names; rewarded and interstitial count as fullscreen.
 */
package com.dradario.android.advt

enum class AdvtType(val typeName: String) {
    BANNER("banner"),
    REWARDED_VIDEO("rewarded"),
    INTERSTITIAL("interstitial");

    fun isFullscreenAd() = (this == INTERSTITIAL || this == REWARDED_VIDEO)

    fun isInterstitial() = this == INTERSTITIAL

}
