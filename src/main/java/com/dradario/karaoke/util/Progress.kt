package com.dradario.karaoke.util

/**
 * Progress bounds in percent
 */
enum class Progress(val value: Int) {
    /**
     * HALF is declared after MAX, so ordinal order is not numeric order. Compare by value.
     */
    MIN(0),
    MAX(100),
    HALF(50)
}
