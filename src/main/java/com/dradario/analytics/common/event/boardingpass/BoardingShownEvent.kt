/*
 * Marks the boarding as displayed; the handler only records a flag for it.
 */
package com.dradario.analytics.common.event.boardingpass

object BoardingShownEvent : BoardingEvent()
