/*
 * Two shared boarding-pass events, with and without purchase; BoardingPassedEvent returns one of
 * them instead of building new instances.
 */
@file:JvmName("BoardingEventKt")

package com.dradario.analytics.common.event.boardingpass

/**
 * Several implementations of boarding passed event
 */
val boardingPass = BoardingPassEvent("onboarding_boarding_pass", true)
val boardingPassFree = BoardingPassEvent("onboarding_boarding_pass_free", false)
fun BoardingPassedEvent(withPurchase: Boolean): BoardingEvent = if (withPurchase) {
    boardingPass
} else {
    boardingPassFree
}
