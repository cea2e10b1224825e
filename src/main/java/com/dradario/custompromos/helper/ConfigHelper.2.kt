package com.dradario.custompromos.helper

/**
 * Log tag for messages written from the config helper.
 */
private const val TAG = "ConfigHelper"
