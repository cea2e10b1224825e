/*
 * Callbacks for failed or empty dynamic link fetches and premium unlock changes.
 */
package com.dradario.promo.dynamiclink.core

interface DynamicLinkFetchResultListener {

    fun onDynamicLinkFetchFailed()

    fun onEmptyDynamicLinkFetched()

    fun premiumStateChanged(shouldUnlockContent: Boolean)
}
