/*
 * Acts as an IAnalyst that turns tracked event names into PromoEvents through the mapper and hands
 * them to the promo listener, while ignoring lifecycle and debug calls.
 */
package com.dradario.karaoke.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.PromoEvent
import com.dradario.custompromos.PromoOnEventListener

class PromoEventForwarder(
    private val listener: PromoOnEventListener,
    private val eventMapper: PromoEventMapper
) : IAnalyst {

    override fun startContext(context: Any?) { }

    override fun setDebug(debug: Boolean) { }

    override fun stopContext(context: Any?) { }

    override fun trackEvent(event: String) =
        forward(eventMapper.map(event))

    /**
     * The params map may be null and is passed to the mapper unchanged.
     */
    override fun trackEvent(event: String, map: Map<String, String>?) =
        forward(eventMapper.map(event, map))

    private fun forward(event: PromoEvent) =
        listener.onEvent(event)
}
