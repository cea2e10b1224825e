package com.dradario.midi.event.meta

import com.dradario.midi.event.MidiEvent

/**
 * A tempo change: mpqn is microseconds per quarter note (500,000 is 120 BPM).
 */
class Tempo(tick: Long, delta: Long, val mpqn: Int) : MidiEvent(tick, delta)
