/*
 * Delay in milliseconds before the last stopped activity reports BACKGROUND.
 */
package com.dradario.session.appstate

internal const val LAST_ACTIVITY_STOP_DELAY = 700L
