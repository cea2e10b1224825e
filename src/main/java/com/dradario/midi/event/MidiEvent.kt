package com.dradario.midi.event

/**
 * An event at an absolute tick; delta is the ticks since the event before it in the file.
 */
abstract class MidiEvent(val tick: Long, val delta: Long)
