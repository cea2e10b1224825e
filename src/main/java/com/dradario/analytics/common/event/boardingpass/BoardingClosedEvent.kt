package com.dradario.analytics.common.event.boardingpass

/**
 * Boarding has been closed
 */
class BoardingClosedEvent : BoardingEvent()
