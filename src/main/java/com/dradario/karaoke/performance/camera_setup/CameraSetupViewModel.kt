package com.dradario.karaoke.performance.camera_setup

/**
 * File-private, so only code in this file can use them.
 */
private const val CAMERA_FACING_DELAY = 1000L
private const val AUDIO_SERVICE_START_DELAY = 100L
