/*
 * Timing and scale settings for GlowingButton's glow and highlighting animations, with all
 * durations and delays in milliseconds.
 */
@file:JvmName("GlowingButtonKt")

package com.dradario.karaoke.views

internal const val GLOWING_ANIMATION_DURATION = 1000L

internal const val GLOWING_ANIMATION_DELAY = 4500L

internal const val GLOWING_ANIMATION_INTERPOLATOR_FACTOR = 1f

internal const val HIGHLIGHTING_ANIMATION_DElAY = 3000L

internal const val HIGHLIGHTING_ANIMATION_DURATION = 1200L

/**
 * AccelerateInterpolator with factor f maps t to t to the power 2f, so 2 gives t to the fourth.
 */
internal const val HIGHLIGHTING_ANIMATION_INTERPOLATOR_FACTOR = 2f

internal const val SCALE_FACTOR_Y = 1.5f

internal const val SCALE_FACTOR_X = 1.1f
