/*
 * Mutable record of one guide note: pitch, start and finish times and velocity, where -1 marks an
 * unset field.
 */
package com.dradario.karaoke.services.midi.event

data class MidiGuideEvent(var note: Int = -1,
                          var timeStart: Long = WRONG_VALUE,
                          var timeFinish: Long = WRONG_VALUE,
                          var velocity: Int = -1) {
    companion object {
        const val WRONG_VALUE = -1L
    }
}
