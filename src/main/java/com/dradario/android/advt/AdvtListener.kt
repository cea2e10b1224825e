/*
 * Base callback receiver for Advt events. Every hook only writes a debug log under the tag "Ads",
 * and only when debug logs are enabled. Subclasses override hooks to react to events and must call
 * super to keep that logging.
 */
package com.dradario.android.advt

import android.util.Log
import androidx.annotation.CallSuper

abstract class AdvtListener {

    companion object {
        const val TAG = "Ads"
    }

    private var debugLogsEnabled = false

    open fun debugLogsEnabled(enabled: Boolean) {
        debugLogsEnabled = enabled
    }

    @CallSuper
    open fun onAdRequest(advt: Advt) {
        logIfNeeded(advt, "onAdRequest")
    }

    @CallSuper
    open fun onAdLoaded(advt: Advt) {
        logIfNeeded(advt, "onAdLoaded")
    }

    @CallSuper
    open fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
        // The error is printed through toString, so Custom shows its message while the object
        // cases show only their default object text.
        logIfNeeded(advt, "onAdFailedToLoad, error: ${error}")
    }

    @CallSuper
    open fun onAdFailedToShow(advt: Advt, error: AdvtError) {
        logIfNeeded(advt, "onAdFailedToShow, error: ${error}")
    }

    @CallSuper
    open fun onAdClicked(advt: Advt) {
        logIfNeeded(advt, "onAdClicked")
    }

    @CallSuper
    open fun onAdStart(advt: Advt) {
        logIfNeeded(advt, "onAdStart")
    }

    @CallSuper
    open fun onAdOpened(advt: Advt) {
        logIfNeeded(advt, "onAdOpened")
    }

    @CallSuper
    open fun onAdClosed(advt: Advt) {
        logIfNeeded(advt, "onAdClosed")
    }

    private fun logIfNeeded(advt: Advt, message: String) {
        if (debugLogsEnabled) {
            // Uses the concrete class name, so a subclass named Foo logs "Foo onAdLoaded".
            val typeName = advt.javaClass.simpleName
            Log.d(TAG, "$typeName $message")
        }
    }

}
