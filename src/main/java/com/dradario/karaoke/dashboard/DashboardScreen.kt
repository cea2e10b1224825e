package com.dradario.karaoke.dashboard

/**
 * Private to this file, so only code here uses this 10 ms delay.
 */
private const val DASHBOARD_CONTROLLER_CHANGE_LISTENER_DELAY_MS = 10L
