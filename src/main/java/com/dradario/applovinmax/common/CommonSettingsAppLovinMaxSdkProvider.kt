package com.dradario.applovinmax.common

import android.app.Activity
import com.applovin.mediation.MaxAdRevenueListener
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.android.advt.logger.AdvtLogger
import com.dradario.applovinmax.appsflyer_adrevenue.AppsFlyerAdRevenueListener
import com.dradario.applovinmax.core.AppLovinMaxSdk
import com.dradario.applovinmax.firebase_adrevenue.FirebaseAdRevenueListener
import com.dradario.applovinmax.inhouse_adrevenue.InHouseAdRevenueListener

/**
 * Each call builds a new AppLovinMaxSdk, and its constructor starts AppLovin SDK initialization,
 * so every call initializes again.
 */
object CommonSettingsAppLovinMaxSdkProvider {

    /**
     * Builds an [AppLovinMaxSdk] instance with Banner, Interstitial and Rewarded Ads modules enabled.
     *
     * @param initListener listener to be invoked upon AppLovin SDK initialization.
     * @param additionalAdRevenueListeners optional parameter. Extra MaxAdRevenueListener
     * implementations that receive ad revenue events in addition to the built-in ones.
     */

    fun buildInstance(
        activity: Activity,
        advtLogger: AdvtLogger,
        firebaseAnalyst: FirebaseAnalyst,
        additionalAdRevenueListeners: List<MaxAdRevenueListener> = emptyList(),
        initListener: AppLovinMaxSdk.InitListener
    ): AppLovinMaxSdk {
        // The three built-in revenue listeners are always registered. Caller-supplied ones are
        // appended after them, so an empty list leaves just the three.
        val adRevenueListeners = mutableListOf<MaxAdRevenueListener>().also {
            it += FirebaseAdRevenueListener(firebaseAnalyst)

            it += InHouseAdRevenueListener(advtLogger)

            it += AppsFlyerAdRevenueListener(activity)

            // Listeners supplied by the caller
            it += additionalAdRevenueListeners
        }

        // Aggregating everything together
        return AppLovinMaxSdk(
            activity = activity,
            adRevenueListeners = adRevenueListeners,
            initListener = initListener
        )
    }

}
