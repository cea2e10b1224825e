/*
 * Lets ad modules take a revenue listener for their MAX ad events.
 */
package com.dradario.applovinmax.core.base

import com.applovin.mediation.MaxAdRevenueListener

interface BaseAppLovinMaxAdvt {

    fun setRevenueListener(listener: MaxAdRevenueListener)
}
