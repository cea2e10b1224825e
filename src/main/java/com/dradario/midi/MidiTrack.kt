package com.dradario.midi

import com.dradario.midi.event.MidiEvent

/**
 * One track of a MidiFile: its events in the order of their ticks.
 */
class MidiTrack(val events: List<MidiEvent>)
