/*
 * Sealed root of the screen's states, so a `when` over its subtypes can be exhaustive.
 */
package com.dradario.karaoke.performance.completion

sealed class PerformanceState
