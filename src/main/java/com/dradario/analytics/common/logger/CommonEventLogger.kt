package com.dradario.analytics.common.logger

/**
 * Simple interface for events logging.
 */
interface CommonEventLogger {

    /**
     * Logs event by its name and given parameters
     *
     * @param name event name
     * @param params event parameters
     */
    fun logEvent(name: String, params: Map<String, String>)

    /**
     * Logs event by its name
     *
     * @param name event name
     */
    fun logEvent(name: String) = logEvent(name, emptyMap())
}
