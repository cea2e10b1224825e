/*
 * Queues log calls made before initialize and replays them afterward, leaving the actual logging
 * to the IDelayedAnalyst methods that a subclass implements. Each IAnalyst logEvent overload
 * becomes a CachedEvent. After initialization the event is dispatched at once; before it, the
 * event is appended to a locked list, or dropped when caching is disabled. initialize sets the
 * flag and drains the list in arrival order.
 */
package com.dradario.analytics.delayed

import com.dradario.analytics.IAnalyst
import java.util.LinkedList

/**
 * Class-aggregator that implements [IDelayedAnalyst] + [IAnalyst].
 */
abstract class DelayedAnalyst : IDelayedAnalyst, IAnalyst {

    /**
     * Volatile, so a flag set on one thread is seen by loggers on other threads.
     */
    @Volatile
    private var isInitialized: Boolean = false

    private val cachedEvents: LinkedList<CachedEvent> = LinkedList()

    @Volatile
    private var canCacheEvents: Boolean = true

    override fun logEvent(event: String) {
        tryLogEvent(event)
    }

    override fun logEvent(event: String, timed: Boolean) {
        tryLogEvent(event, timed = timed)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        tryLogEvent(event, params)
    }

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        tryLogEvent(event, params, timed)
    }

    /**
     * Ends of timed events are never cached; they go straight to the subclass even before
     * initialization.
     */
    override fun endTimedEvent(event: String) {
        endDelayedTimedEvent(event)
    }

    override fun setCacheEnabled(enabled: Boolean) {
        canCacheEvents = enabled
    }

    override fun initialize() {
        synchronized(cachedEvents) {
            isInitialized = true

            if (cachedEvents.isNotEmpty()) {
                logCachedEvents()
            }
        }
    }

    private fun tryLogEvent(event: String, params: Map<String, String> = emptyMap(), timed: Boolean = false) {
        // toMap copies params, so later changes to the caller's map don't alter a queued event.
        val event = CachedEvent(event, params.toMap(), timed)

        synchronized(cachedEvents) {
            if (isInitialized) {
                logCachedEvent(event)
            } else if (canCacheEvents) {
                cachedEvents.add(event)
            }
        }
    }

    private fun logCachedEvents() {
        synchronized(cachedEvents) {
            cachedEvents.forEach { logCachedEvent(it) }
            cachedEvents.clear()
        }
    }

    private fun logCachedEvent(event: CachedEvent) {
        // Picks the overload by content: for example, empty params with timed true calls
        // logDelayedEvent(name, true). An explicitly empty map is logged as if no params were
        // given.
        when {
            event.params.isEmpty() && !event.timed -> logDelayedEvent(event.name)
            event.params.isEmpty() && event.timed -> logDelayedEvent(event.name, event.timed)
            event.params.isNotEmpty() && !event.timed -> logDelayedEvent(event.name, event.params)
            event.params.isNotEmpty() && event.timed -> logDelayedEvent(event.name, event.params, event.timed)
        }
    }
}
