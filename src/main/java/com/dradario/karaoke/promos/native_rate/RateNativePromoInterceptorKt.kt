package com.dradario.karaoke.promos.native_rate

/**
 * Displays shorter than this count as not shown.
 */
internal const val NATIVE_RATE_MIN_SHOW_DURATION_MILLIS = 1000L
internal const val IMPRESSION_EVENT = "native_rate_impression"
