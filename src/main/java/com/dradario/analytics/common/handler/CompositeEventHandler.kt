/*
 * Forwards each event to every registered handler in insertion order; the operators are shorthand
 * for add and remove.
 */
package com.dradario.analytics.common.handler

import com.dradario.analytics.common.event.CommonEvent

class CompositeEventHandler : CommonEventHandler {

    private val handlers: MutableList<CommonEventHandler> = mutableListOf()

    fun addHandler(handler: CommonEventHandler) {
        // Duplicates are kept, so a handler added twice sees each event twice.
        handlers += handler
    }

    fun removeHandler(handler: CommonEventHandler) {
        // Removes only the first equal entry.
        handlers -= handler
    }

    override fun handleEvent(event: CommonEvent) {
        handlers.forEach {
            it.handleEvent(event)
        }
    }

    operator fun plusAssign(handler: CommonEventHandler) {
        addHandler(handler)
    }

    operator fun minusAssign(handler: CommonEventHandler) {
        removeHandler(handler)
    }
}
