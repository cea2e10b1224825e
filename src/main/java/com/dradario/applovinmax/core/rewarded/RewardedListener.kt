/*
 * Callback through which AppLovinMaxRewarded reports an earned reward, without its amount or type.
 */
package com.dradario.applovinmax.core.rewarded

interface RewardedListener {
    fun onUserRewarded()
}
