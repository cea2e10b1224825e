/*
 * Configures the AppLovin SDK for MAX mediation and hands the caller the ad modules it asked for.
 * The work starts when the object is constructed. The init block merges all revenue listeners into
 * one composite, sets the mediation provider and then calls initializeSdk. Each enabled module is
 * created only inside the completion callback, marked as default and wired to the shared composite
 * listener, so no module exists before initialization finishes.
 */
package com.dradario.applovinmax.core

import android.app.Activity
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.sdk.AppLovinSdk
import com.dradario.android.advt.Advt
import com.dradario.applovinmax.core.banner.AppLovinMaxBanner
import com.dradario.applovinmax.core.interstitial.AppLovinMaxInterstitial
import com.dradario.applovinmax.core.revenue.CompositeAdRevenueListener
import com.dradario.applovinmax.core.rewarded.AppLovinMaxRewarded

private const val MAX_MEDIATION_PROVIDER = "max"

class AppLovinMaxSdk(
    activity: Activity,
    enableBanner: Boolean = true,
    enableInterstitial: Boolean = true,
    enableRewarded: Boolean = true,
    adRevenueListeners: List<MaxAdRevenueListener>,
    initListener: InitListener
) {
    interface InitListener {
        fun onInitCompleted(enabledAds: List<Advt>)
    }

    init {
        val compositeAdRevenueListener = CompositeAdRevenueListener().also { listener ->
            adRevenueListeners.forEach(listener::addAdRevenueListener)
        }

        // This is set on the shared SDK instance before initializeSdk runs, so initialization
        // already sees the MAX provider.
        AppLovinSdk.getInstance(activity).mediationProvider = MAX_MEDIATION_PROVIDER

        AppLovinSdk.initializeSdk(
            activity,
            AppLovinSdk.SdkInitializationListener {
                val enabledAds = mutableListOf<Advt>()

                if (enableBanner) {
                    enabledAds += AppLovinMaxBanner(activity).apply {
                        isDefault = true
                        setRevenueListener(compositeAdRevenueListener)
                    }
                }

                if (enableInterstitial) {
                    enabledAds += AppLovinMaxInterstitial(activity).apply {
                        isDefault = true
                        setRevenueListener(compositeAdRevenueListener)
                    }
                }

                if (enableRewarded) {
                    enabledAds += AppLovinMaxRewarded(activity).apply {
                        isDefault = true
                        setRevenueListener(compositeAdRevenueListener)
                    }
                }

                // The list order is banner, interstitial, rewarded. When all three flags are
                // false, this is called with an empty list.
                initListener.onInitCompleted(enabledAds)
            }
        )
    }
}
