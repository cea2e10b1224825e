/*
 * Named boarding-pass event; as a data class, equal names and flags compare equal.
 */
package com.dradario.analytics.common.event.boardingpass

import com.dradario.analytics.common.event.NamedCommonEvent

data class BoardingPassEvent(override val name: String, val withPurchase: Boolean) : BoardingEvent(), NamedCommonEvent
