package com.dradario.analytics.common.event.boardingpass

/**
 * Base class for onboarding page events
 */
sealed class BoardingPageEvent : BoardingEvent()
