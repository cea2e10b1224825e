/*
 * Base for handlers that react to one kind of event: handleEvent runs the subclass's filter and
 * passes only matching events, cast to T, to handleFilteredEvent.
 */
package com.dradario.analytics.common.handler

import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.event.boardingpass.BoardingEvent
import com.dradario.analytics.common.event.boardingpass.BoardingPassHandler

/**
 * T must match what filter accepts: the cast is unchecked, so a mismatch fails only inside
 * handleFilteredEvent.
 */
abstract class BaseEventHandler<T> : CommonEventHandler {

    abstract val filter: (CommonEvent) -> Boolean
    abstract fun handleFilteredEvent(event: T)

    override fun handleEvent(event: CommonEvent) {
        if (filter.invoke(event)) {
            @Suppress("UNCHECKED_CAST")
            handleFilteredEvent(event as T)
        }
    }

    /**
     * Available to subclasses; writes two lines to standard output naming the skipped event's
     * class.
     */
    protected fun skipEvent(event: BoardingEvent) {
        println("${BoardingPassHandler::class.java} skips ${event.javaClass}")
        println("${event.javaClass} should be handled by another${CommonEventHandler::class.java}")
    }
}
