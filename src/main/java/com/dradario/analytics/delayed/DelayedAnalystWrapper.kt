/*
 * Adapts a lazily created IAnalyst to DelayedAnalyst: initialize builds it once through the
 * initializer, then lets the base class replay cached events into it. Consent reported earlier is
 * remembered and applied right after creation. Other calls made while wrapped is null, such as
 * enableTesting, are dropped.
 */
package com.dradario.analytics.delayed

import com.dradario.analytics.IAnalyst

/**
 * Provides methods to delegate all events to given [com.dradario.analytics.IAnalyst] after
 * initialization.
 */
open class DelayedAnalystWrapper<out T : IAnalyst>(protected val initializer: AnalystInitializer<T>) : DelayedAnalyst() {

    /**
     * Null until consent is first reported; after that, replayed onto the newly created analyst.
     */
    private var consentStatus: Boolean? = null

    var wrapped: @UnsafeVariance T? = null
        private set

    override fun initialize() {
        if (wrapped == null) {
            // Set before super.initialize so the replayed events find an analyst; the null check
            // makes repeat calls do nothing.
            wrapped = initializer.initialize()
                    .also { consentStatus?.let(it::updatePrivacyConsentStatus) }
            super.initialize()
        }
    }

    override fun enableTesting(enabled: Boolean) {
        wrapped?.enableTesting(enabled)
    }

    override fun endDelayedTimedEvent(event: String) {
        wrapped?.endTimedEvent(event)
    }

    override fun logDelayedEvent(event: String) {
        wrapped?.logEvent(event)
    }

    override fun logDelayedEvent(event: String, timed: Boolean) {
        wrapped?.logEvent(event, timed)
    }

    override fun logDelayedEvent(event: String, params: Map<String, String>) {
        wrapped?.logEvent(event, params)
    }

    override fun logDelayedEvent(event: String, params: Map<String, String>, timed: Boolean) {
        wrapped?.logEvent(event, params, timed)
    }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) {
        consentStatus = consentGranted
        wrapped?.updatePrivacyConsentStatus(consentGranted)
    }
}
