package com.dradario.karaoke.performance.recording.landscape

/**
 * Both values are in milliseconds, as their suffix states.
 */
private const val THROTTLE_WITH_TIMEOUT_MS = 100L

private const val HIDDEN_UI_DURATION_MS = 256L
