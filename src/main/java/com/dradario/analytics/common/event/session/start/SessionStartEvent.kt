/*
 * Carries the session count that the start handler checks against its milestone list.
 */
package com.dradario.analytics.common.event.session.start

import com.dradario.analytics.common.event.CommonEvent

data class SessionStartEvent(val sessionNumber: Int) : CommonEvent
