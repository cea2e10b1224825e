/*
 * Derives a short network label from the class name of the adapter behind a banner controller or a
 * rewarded ad id, and both entry points return null when no adapter is found.
 */
package com.dradario.mopub.util

import com.mopub.mobileads.AdViewController
import com.mopub.mobileads.getCurrentCustomEventRewardedAd

val AdViewController.currentAdNetwork: String?
    get() = customEventClassName?.let { mapAdvtClassNameToAdNetworkName(it) }

fun getCurrentRewardedAdNetwork(adId: String): String? =
    getCurrentCustomEventRewardedAd(adId)?.javaClass?.name?.let {
        mapAdvtClassNameToAdNetworkName(it)
    }

/**
 * Only the simple class name is matched and the first hit wins, so a name holding both "Facebook"
 * and "Unity" gives "facebook", and anything unmatched counts as "mopub".
 */
private fun mapAdvtClassNameToAdNetworkName(className: String) =
    className.substringAfterLast('.').let { it: String ->
        when {
            it.contains("Facebook") -> "facebook"
            it.contains("AppLovin") -> "app_lovin"
            it.contains("IronSource") -> "iron_source"
            it.contains("Unity") -> "unity"
            it.contains("Verizon") -> "verizon"
            it.contains("Vungle") -> "vungle"
            it.contains("Google") -> "google"
            else -> "mopub"
        }
    }
