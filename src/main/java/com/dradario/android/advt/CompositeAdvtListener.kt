/*
 * Forwards every AdvtListener callback to a set of registered listeners, after the base class has
 * handled it. Because listeners are kept in a set, adding the same instance twice registers it
 * only once. Each callback loops over a copy of the set, not over the set itself.
 */
package com.dradario.android.advt

import java.util.HashSet

/**
 * AdvtListener that unites multiple AdvtListeners in one. All callback call are proxied to
 * all added AdvtListeners.
 */

class CompositeAdvtListener : AdvtListener() {

    /**
     * Duplicates are detected through each listener's equals and hashCode.
     */
    private val advtListeners = mutableSetOf<AdvtListener>()

    fun addListener(listener: AdvtListener) {
        advtListeners.add(listener)
    }

    fun removeListener(listener: AdvtListener) {
        advtListeners.remove(listener)
    }

    private fun callOnAllListeners(action: (AdvtListener) -> Unit) {
        // Working on a copy lets a listener add or remove listeners inside a callback without a
        // ConcurrentModificationException. Such changes apply from the next callback. Listeners
        // are called in the HashSet copy's order, not in the order they were registered.
        val set = HashSet<AdvtListener>(advtListeners)
        for (listener in set) {
            action(listener)
        }
    }

    override fun debugLogsEnabled(enabled: Boolean) {
        super.debugLogsEnabled(enabled)
        callOnAllListeners { it.debugLogsEnabled(enabled)}
    }

    override fun onAdClicked(advt: Advt) {
        super.onAdClicked(advt)
        callOnAllListeners { it.onAdClicked(advt)}
    }

    override fun onAdClosed(advt: Advt) {
        super.onAdClosed(advt)
        callOnAllListeners { it.onAdClosed(advt)}
    }

    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        super.onAdFailedToLoad(advt, error)
        callOnAllListeners { it.onAdFailedToLoad(advt, error)}
    }

    override fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        super.onAdFailedToShow(advt, error)
        callOnAllListeners { it.onAdFailedToShow(advt, error)}
    }

    override fun onAdLoaded(advt: Advt) {
        super.onAdLoaded(advt)
        callOnAllListeners { it.onAdLoaded(advt)}
    }

    override fun onAdOpened(advt: Advt) {
        super.onAdOpened(advt)
        callOnAllListeners { it.onAdOpened(advt)}
    }

    override fun onAdRequest(advt: Advt) {
        super.onAdRequest(advt)
        callOnAllListeners { it.onAdRequest(advt)}
    }

    override fun onAdStart(advt: Advt) {
        super.onAdStart(advt)
        callOnAllListeners { it.onAdStart(advt)}
    }

}
