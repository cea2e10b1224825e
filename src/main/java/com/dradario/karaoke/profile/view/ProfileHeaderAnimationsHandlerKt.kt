/*
 * Holds the header animation's duration in milliseconds and the not-yet-measured height marker.
 */
package com.dradario.karaoke.profile.view

internal const val ANIMATION_DURATION = 500L

internal const val NO_VALUE = -1F
