/*
 * Shared constants: a twelve-note range starting at MIN_NOTE, a vertical level count and a scroll
 * rate.
 */
package com.dradario.karaoke.game.voice.utils

const val MIN_NOTE = 48

const val MAX_NOTE = MIN_NOTE + 11

const val Y_LEVELS = 12.0f

const val PIXELS_IN_SECOND = 250.0f
