/*
 * Queues events while logging is stopped. On startLogEvents it replays them in arrival order to
 * the subclass's logDelayedEvent overloads, and while logging is started, events go straight
 * through. With caching disabled, events arriving while logging is stopped are dropped;
 * endTimedEvent is never queued.
 */
package com.dradario.analytics

import java.util.LinkedList

abstract class DelayedAnalyst : IDelayedAnalyst, IAnalyst {

    @Volatile
    private var canLogEvents = false

    private val cachedEvents = LinkedList<CachedEvent>()

    @Volatile
    private var canCacheEvents = true

    /**
     * Chooses the overload from whether params is empty and whether timed is set, so an explicit
     * empty map replays as the no-params call.
     */
    private fun logCachedEvent(event: CachedEvent) {
        fun CachedEvent.noParams() = params.isEmpty()
        fun CachedEvent.hasParams() = params.isNotEmpty()
        when {
            event.noParams() && !event.timed -> {
                logDelayedEvent(event.name)
            }
            event.noParams() && event.timed -> {
                logDelayedEvent(event.name, event.timed)
            }
            event.hasParams() && !event.timed -> {
                logDelayedEvent(event.name, event.params)
            }
            event.hasParams() && event.timed -> {
                logDelayedEvent(event.name, event.params, event.timed)
            }
        }
    }

    private fun logCachedEvents() {
        synchronized(cachedEvents) {
            cachedEvents.forEach { logCachedEvent(it) }
            cachedEvents.clear()
        }
    }

    private fun tryLogEvent(
            event: String,
            params: Map<String, String> = emptyMap(),
            timed: Boolean = false
    ) {
        // toMap copies params so that later edits by the caller do not change a queued event.
        val cachedEvent = CachedEvent(event, params.toMap(), timed)

        when {
            canLogEvents -> logCachedEvent(cachedEvent)
            // Rechecked under the lock: if startLogEvents ran after the first check, the event is
            // sent directly instead of being stranded in the already flushed queue.
            canCacheEvents -> synchronized(cachedEvents) {
                if (canLogEvents) logCachedEvent(cachedEvent) else cachedEvents.add(cachedEvent)
            }
        }
    }

    override fun endTimedEvent(event: String) {
        endDelayedTimedEvent(event)
    }

    override fun logEvent(event: String) {
        tryLogEvent(event)
    }

    override fun setCacheEnabled(enabled: Boolean) {
        canCacheEvents = enabled
    }

    override fun startLogEvents() {
        canLogEvents = true
        logCachedEvents()
    }

    /**
     * Later events are queued again if caching is on, and they are replayed on the next
     * startLogEvents.
     */
    override fun stopLogEvents() {
        canLogEvents = false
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
}
