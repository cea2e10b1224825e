/*
 * Reaches MoPub ads internals from inside their package: ad view controllers and a rewarded ad's
 * custom event.
 */
package com.mopub.mobileads

val MoPubView.adController: AdViewController?
    get() = mAdViewController

fun getCurrentCustomEventRewardedAd(rewardedId: String): CustomEventRewardedAd? {
    return MoPubRewardedVideoManager.getRewardedAdData()?.getCustomEvent(rewardedId)
}

val MoPubInterstitial.adController: AdViewController?
    get() = moPubInterstitialView.adViewController
