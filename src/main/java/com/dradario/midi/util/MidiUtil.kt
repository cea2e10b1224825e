package com.dradario.midi.util

object MidiUtil {
    /**
     * Ticks to milliseconds at mpqn microseconds per quarter note and resolution ticks per quarter
     * note; e.g. 960 ticks at 500000 and 480 give 1000 ms.
     */
    @JvmStatic
    fun ticksToMs(ticks: Long, mpqn: Int, resolution: Int): Long = ticks * mpqn / resolution / 1000
}
