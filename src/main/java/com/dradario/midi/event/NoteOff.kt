package com.dradario.midi.event

/**
 * A note ends.
 */
class NoteOff(tick: Long, delta: Long, val channel: Int, val noteValue: Int, val velocity: Int) : MidiEvent(tick, delta)
