package com.dradario.analytics.delayed

/**
 * Delayed version of [com.dradario.analytics.IAnalyst] with controlled events initialization.
 */
interface IDelayedAnalyst {

    /**
     * Logs event to analytics.
     */
    fun logDelayedEvent(event: String)

    /**
     * Logs event to analytics.
     * @param params parameters will be added to the event
     */
    fun logDelayedEvent(event: String, params: Map<String, String>)

    /**
     * Logs event to analytics.
     * @param timed marks event as "timed", to complete that event [endDelayedTimedEvent] with identical event name should be called later.
     */
    fun logDelayedEvent(event: String, timed: Boolean)

    /**
     * Logs event to analytics.
     * @param timed marks event as "timed", to complete that event [endDelayedTimedEvent] with identical event name should be called later.
     * @param params parameters will be added to the event.
     */
    fun logDelayedEvent(event: String, params: Map<String, String>, timed: Boolean)

    /**
     * Completes timed event [event] started by [logDelayedEvent] with identical event name. Event should be marked as "timed" through [logDelayedEvent].
     */
    fun endDelayedTimedEvent(event: String)

    /**
     * Initializes the analyst. All events cached before that will be logged immediately.
     */
    fun initialize()

    /**
     * Enables/disables events caching before initialization.
     */
    fun setCacheEnabled(enabled: Boolean)
}
