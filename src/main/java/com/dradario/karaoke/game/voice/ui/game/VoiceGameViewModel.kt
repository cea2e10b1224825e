package com.dradario.karaoke.game.voice.ui.game

private const val MAX_PROGRESS = 100f
private const val COUNT_DOWN_UPDATE_TIME_MS = 5L
/**
 * A 3500 ms countdown refreshed every 5 ms gives 700 updates.
 */
private const val COUNT_DOWN_FULL_TIME_MS = 3500L
private const val COUNT_DOWN_COUNTER = 4

private const val DELAY_AFTER_FAIL = 3000
private const val BLINKING_DURATION = 200L

private const val MILLISECONDS_IN_SECOND = 1_000.0
private const val SCORE_STEP_DURATION = 1_000.0

private const val STEP_SCORE = 10
private const val MINUS_SCORE = 100
private const val START_SCORE = 500
