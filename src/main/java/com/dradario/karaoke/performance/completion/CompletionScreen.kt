package com.dradario.karaoke.performance.completion

/**
 * Package and class name prefix keeps this key unique.
 */
private const val TEMP_RECORD_KEY = "com.dradario.karaoke.performance.completion.CompletionScreen.Model"
