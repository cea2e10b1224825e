/*
 * Passes one MAX revenue callback on to every added listener, in the order they were added. A
 * listener added twice is called twice.
 */
package com.dradario.applovinmax.core.revenue

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener

class CompositeAdRevenueListener : MaxAdRevenueListener {
    private val adRevenueListeners = ArrayList<MaxAdRevenueListener>()

    fun addAdRevenueListener(listener: MaxAdRevenueListener) {
        adRevenueListeners.add(listener)
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
        adRevenueListeners.forEach {
            it.onAdRevenuePaid(ad)
        }
    }
}
