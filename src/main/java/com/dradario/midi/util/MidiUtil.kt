package com.dradario.midi.util

object MidiUtil {

    /**
     * Milliseconds from the start for a tick, at mpqn microseconds per quarter note and
     * resolution ticks per quarter note.
     */
    @JvmStatic
    fun ticksToMs(ticks: Long, mpqn: Int, resolution: Int): Long =
        (ticks.toDouble() * mpqn / resolution / 1000.0).toLong()
}
