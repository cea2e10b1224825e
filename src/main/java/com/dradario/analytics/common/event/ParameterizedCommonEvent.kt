package com.dradario.analytics.common.event

/**
 * Every event that is going to have follow up parameters, must implement this interface
 */
interface ParameterizedCommonEvent : CommonEvent {

    /**
     * Map of all parameters that this event has
     */
    val params: Map<String, String>

    /**
     * Adds an event parameter.
     * @param key is key of the parameter
     * @param value is the value of the parameter
     */
    fun addParam(key: String, value: String)
}
