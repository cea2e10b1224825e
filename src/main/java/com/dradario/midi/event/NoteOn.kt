package com.dradario.midi.event

/**
 * A note starts; a velocity of 0 ends it, as a NoteOff does.
 */
class NoteOn(tick: Long, delta: Long, val channel: Int, val noteValue: Int, val velocity: Int) : MidiEvent(tick, delta)
