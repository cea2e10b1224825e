/*
 * Declares two file-private constants: a Long hint delay and a Float alpha.
 */
package com.dradario.karaoke.performance.tune

private const val HINT_SHOWING_DELAY = 3L
private const val VIP_ALPHA = 0.5f
