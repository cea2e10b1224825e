/*
 * Extends the track player with a stream of sung note values and a stream of MIDI guide event
 * lists, plus an openMidiFile call whose isAsset flag defaults to false.
 */
package com.dradario.karaoke.services.audio

import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import io.reactivex.Observable

interface NoteDetectService : TrackPlayerService {
    val singingNoteObs: Observable<Int>
    val midiGuideReadyObs: Observable<List<MidiGuideEvent>>

    fun openMidiFile(path: String, isAsset: Boolean = false)
}
