package com.dradario.karaoke.ads

/**
 * Config for ads
 */
class AdConfigData(
    val appId:                      String,
    val bannerId:                   String,
    val bannerEnabled:              Boolean,
    val interstitialId:             String,
    val interstitialEnabled:        Boolean,
    val interstitialImpressionsLimit: Int,
    val rewardId:                   String,
    val rewardEnabled:              Boolean,
    val nativeId:                   String,
    val nativeEnabled:              Boolean
)
