package com.dradario.analytics.common.event

/**
 * Every event that should be logged should implement this interface
 */
interface NamedCommonEvent : CommonEvent {
    /**
     * Event name to be logged
     */
    val name: String
}
