/*
 * Sets the countdown's tick length and total length in milliseconds.
 */
package com.dradario.karaoke.premium.special_offer

internal const val TIMER_UPDATE_INTERVAL = 1000L

internal const val TIMER_DURATION = 900000L
