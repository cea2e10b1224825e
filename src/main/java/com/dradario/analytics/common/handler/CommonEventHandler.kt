/*
 * Contract shared by single handlers, the composite and the start-gated entry point.
 */
package com.dradario.analytics.common.handler

import com.dradario.analytics.common.event.CommonEvent

interface CommonEventHandler {

    fun handleEvent(event: CommonEvent)

}
