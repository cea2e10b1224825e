/*
 * Reports each paid AppLovin MAX ad revenue event to Firebase as a max_ad_impression event whose
 * only parameter is the revenue.
 */
package com.dradario.applovinmax.firebase_adrevenue

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.dradario.analytics.firebase.FirebaseAnalyst
import java.util.Locale

/**
 * Adrevenue listener for Firebase analytics
 */
internal class FirebaseAdRevenueListener(private val firebaseAnalyst: FirebaseAnalyst): MaxAdRevenueListener  {
    override fun onAdRevenuePaid(ad: MaxAd?) {
        if (ad == null) return
        // Locale.ENGLISH keeps a dot as the decimal separator on any device, and %f gives six
        // decimals, so 0.25 becomes "0.250000".
        val adRevenue = String.format(Locale.ENGLISH, "%f", ad.revenue)
        firebaseAnalyst.logEvent("max_ad_impression", mapOf("value" to adRevenue))
    }
}
