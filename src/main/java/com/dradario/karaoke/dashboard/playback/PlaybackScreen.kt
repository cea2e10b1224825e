package com.dradario.karaoke.dashboard.playback

const val MAX_VERTICAL_AMOUNT = 5000f

/**
 * The fully qualified name keeps this bundle key from clashing with other keys.
 */
private const val RECORD_KEY = "com.dradario.karaoke.dashboard.playback.PlaybackScreen.Model"
