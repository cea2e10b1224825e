package com.dradario.inapp.unsubscribe.android.logger

/**
 * Log tag used only inside this file.
 */
private const val TAG = "UnsubscribeEventLogger"
