/*
 * Receives promo events and a count of days since the last app reset.
 */
package com.dradario.custompromos

interface PromoOnEventListener {

    fun onEvent(event: PromoEvent)

    fun onDayEvent(daysSinceLastAppReset: Int)
}
