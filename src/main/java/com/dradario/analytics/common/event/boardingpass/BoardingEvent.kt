package com.dradario.analytics.common.event.boardingpass

import com.dradario.analytics.common.event.CommonEvent

/**
 * Base class for onboarding event hierarchy
 */
sealed class BoardingEvent : CommonEvent
