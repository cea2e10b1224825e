package com.dradario.midi.event.meta

import com.dradario.midi.event.MidiEvent

/**
 * A tempo change: mpqn microseconds per quarter note.
 */
class Tempo(tick: Long, delta: Long, val mpqn: Int) : MidiEvent(tick, delta)
