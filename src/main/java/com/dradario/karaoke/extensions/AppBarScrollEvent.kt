/*
 * Carries an app bar scroll position as a current value within a total range.
 */
package com.dradario.karaoke.extensions

data class AppBarScrollEvent(
    val totalRange: Int,
    val currentValue: Int
)
