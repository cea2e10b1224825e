package com.dradario.karaoke.performance.completion

/**
 * Private to this file, so only code here reads it.
 */
private const val SEEK_THRESHOLD = 300L
