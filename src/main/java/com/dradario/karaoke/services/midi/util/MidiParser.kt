/*
 * Turns a parsed MIDI file into guide notes with millisecond start and finish times. Every tick is
 * converted with one tempo, so tempo changes later in the file are ignored; that tempo comes from
 * the first Tempo event across all tracks. Only the first track holding any NoteOn is read, and
 * NoteOff events are rewritten as NoteOn with velocity 0. Notes are paired one at a time: a new
 * note-on closes the open note at its own start, and a velocity-0 event closes it only on a
 * matching pitch. Null is returned when no track has a NoteOn.
 */
package com.dradario.karaoke.services.midi.util

import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.midi.MidiFile
import com.dradario.midi.event.MidiEvent
import com.dradario.midi.event.NoteOff
import com.dradario.midi.event.NoteOn
import com.dradario.midi.event.meta.Tempo
import com.dradario.midi.util.MidiUtil

@Suppress("NestedBlockDepth")
object MidiParser {

    /**
     * 500000 microseconds per quarter note is 120 BPM, the MIDI default when a file sets no tempo.
     */
    private const val DEFAULT_TEMPO = 500_000

    private fun getMPQN(midiFile: MidiFile): Int {
        val tempoEvent = midiFile.tracks.asSequence()
            .flatMap { it.events.asSequence() }
            .find { it is Tempo }
            ?.let { it as Tempo }
        return tempoEvent?.mpqn ?: DEFAULT_TEMPO
    }

    fun getMidiGuideEvents(midiFile: MidiFile): List<MidiGuideEvent>? {
        val guideEvents: MutableList<MidiGuideEvent> = mutableListOf()

        val tempo: Int = getMPQN(midiFile)
        val resolution = midiFile.resolution
        midiFile.tracks.forEach { track ->
            val eventList = track.events
            if (eventList.asSequence().filterIsInstance<NoteOn>().toMutableList().isNotEmpty()) {
                val notes = eventList.asSequence()
                        .filter { event: MidiEvent ->
                            event is NoteOn || event is NoteOff
                        }
                        .map { event: MidiEvent ->
                            if (event is NoteOff) NoteOn(event.tick, event.delta, event.channel, event.noteValue, 0)
                            else event
                        }.toMutableList()
                // Holds the currently open note; note == -1 means nothing is open yet.
                var gEvent = MidiGuideEvent()
                val noteOn = notes.asSequence()
                        .filterIsInstance<NoteOn>()
                        .toMutableList()
                noteOn.forEach { event: NoteOn ->
                    val time: Long = MidiUtil.ticksToMs(event.tick, tempo, resolution)
                    if (event.velocity > 0) {
                        // Overlap example: NoteOn 60 at 0 ms, then NoteOn 62 at 500 ms with no
                        // release, gives 60 from 0 to 500 ms, and 62 becomes the open note. A copy
                        // is added because gEvent is reused and mutated below.
                        if (gEvent.note != -1) {
                            val tempEvent = MidiGuideEvent(gEvent.note, gEvent.timeStart, time, gEvent.velocity)
                            guideEvents.add(tempEvent)
                        }
                        gEvent.note = event.noteValue
                        gEvent.velocity = event.velocity
                        gEvent.timeStart = time
                    } else if (event.noteValue == gEvent.note) {
                        // Only a release of the open pitch ends the note; releases of other
                        // pitches are skipped. The object is stored as is and then replaced, so
                        // later edits don't reach the stored note.
                        gEvent.timeFinish = time
                        guideEvents.add(gEvent)
                        gEvent = MidiGuideEvent()
                    }
                }
                // Only the first element is checked, so a later note starting at 0 ms stays. A
                // note still open after the last event is never added.
                if (guideEvents.firstOrNull()?.timeStart == 0L) {
                    guideEvents.removeAt(0)
                }
                return guideEvents
            }
        }
        return null
    }
}
