/*
 * Base for analysts on which test mode and ending timed events do nothing.
 */
package com.dradario.karaoke.analytics.analysts

import com.dradario.analytics.IAnalyst

abstract class EventsAnalyst: IAnalyst {

    override fun enableTesting(enabled: Boolean) = Unit

    override fun endTimedEvent(event: String) = Unit

}
