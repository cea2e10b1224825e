/*
 * Holds the log tag string as a compile-time constant for this module.
 */
package com.dradario.applovinmax.core.util

const val LOG_TAG = "AppLovinMaxSdk"
