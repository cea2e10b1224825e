/*
 * Event whose name the day session handler logs at most once daily.
 */
package com.dradario.analytics.common.event.session.day

import com.dradario.analytics.common.event.NamedCommonEvent

class SessionDayEvent : NamedCommonEvent {
    override val name = "day_1_session"
}
