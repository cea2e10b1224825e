package com.dradario.midi.event

/**
 * An event at an absolute tick of its track; delta is the ticks since the event before it.
 */
abstract class MidiEvent(val tick: Long, val delta: Long)

class NoteOn(tick: Long, delta: Long, val channel: Int, val noteValue: Int, val velocity: Int) :
    MidiEvent(tick, delta)

class NoteOff(tick: Long, delta: Long, val channel: Int, val noteValue: Int, val velocity: Int) :
    MidiEvent(tick, delta)
