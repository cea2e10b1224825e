/*
 * Forwards AppLovin MAX revenue callbacks to AppsFlyer's ad revenue reporting. Each paid ad is
 * logged with its network name, its revenue in USD and extra parameters for ad unit, type,
 * placement and country. The activity is held only weakly and is used only to fetch the AppLovin
 * SDK instance for the country code.
 */
package com.dradario.applovinmax.appsflyer_adrevenue

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.sdk.AppLovinSdk
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import java.lang.ref.WeakReference
import java.util.Currency
import java.util.Locale

class AppsFlyerAdRevenueListener(activity: Activity) : MaxAdRevenueListener {

    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    override fun onAdRevenuePaid(ad: MaxAd?) {
        // A null ad is dropped without logging anything.
        if (ad == null) return

        val additionalParameters = mutableMapOf<String, String>().apply {
            put("ad_unit", ad.adUnitId)
            put("ad_type", getAdType(ad))
            put("placement", ad.networkPlacement)
            // If the activity has been collected or no configuration is available, country is sent
            // as an empty string.
            put(
                "country",
                getAppLovinSdk()?.configuration?.countryCode.orEmpty()
            )
        }

        AppsFlyerAdRevenue.logAdRevenue(
            ad.networkName,
            MediationNetwork.applovinmax,
            Currency.getInstance(Locale.US), // ad.revenue revenue in USD
            ad.revenue,
            additionalParameters
        )
    }

    /**
     * Maps the four known MAX formats to AppsFlyer event type names as text; for example,
     * INTERSTITIAL yields AppsFlyerAdNetworkEventType.INTERSTITIAL. Any other format falls back to
     * its own display name.
     */
    private fun getAdType(ad: MaxAd): String {
        return when (ad.format) {
            MaxAdFormat.BANNER -> AppsFlyerAdNetworkEventType.BANNER
            MaxAdFormat.NATIVE -> AppsFlyerAdNetworkEventType.NATIVE
            MaxAdFormat.INTERSTITIAL -> AppsFlyerAdNetworkEventType.INTERSTITIAL
            MaxAdFormat.REWARDED -> AppsFlyerAdNetworkEventType.REWARDED
            else -> null
        }?.toString() ?: ad.format.displayName
    }

    private fun getAppLovinSdk(): AppLovinSdk? = activityRef.get()?.let { activity ->
        AppLovinSdk.getInstance(activity)
    }
}
