/*
 * Countdown settings: a 5 ms tick, a 3000 ms total length, and a counter that starts from 3.
 */
@file:JvmName("KaraokeCountDownHandlerKt")

package com.dradario.karaoke.views

internal const val COUNT_DOWN_UPDATE_TIME_MS = 5L

internal const val COUNT_DOWN_FULL_TIME_MS = 3000L

internal const val COUNT_DOWN_COUNTER = 3
