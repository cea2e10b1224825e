/*
 * Tests MidiParser.getMidiGuideEvents on a guide file served by the test backend, and on a small
 * file built in memory, comparing the exact lists of guide events.
 */
package com.dradario.karaoke.services.midi

import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.services.midi.util.MidiParser
import com.dradario.midi.MidiFile
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.BackendServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.URL

/** The MIDI guide of a song, as the backend serves it, turned into guide events. */
class MidiParserTest {

    @Test
    fun guideEventsFollowTheNotesAndSkipTheOneAtZero() {
        // Port 0 lets the server take any free port, and use closes the server once parsing is
        // done.
        val events = BackendServer.start(0).use { server ->
            MidiParser.getMidiGuideEvents(MidiFile(URL(server.baseUrl + "/content/song-2/guide.mid").openStream()))
        }
        assertEquals(
            listOf(
                MidiGuideEvent(60, 750, 1500, 100),
                MidiGuideEvent(64, 1500, 2250, 100),
                MidiGuideEvent(62, 2250, 3000, 100),
                MidiGuideEvent(60, 3000, 4500, 100),
                MidiGuideEvent(57, 4500, 6000, 100)
            ),
            events
        )
    }

    @Test
    fun noteOffWithAReleaseVelocityEndsItsNote() {
        // 480 ticks a quarter note (500 ms at the default tempo); each NoteOff carries release velocity 64
        val track = intArrayOf(0x83, 0x60, 0x90, 60, 100, 0x83, 0x60, 0x80, 60, 64, 0, 0x90, 62, 100, 0x83, 0x60, 0x80, 62, 64, 0, 0xFF, 0x2F, 0)
        // Builds the file in memory: a "MThd" header chunk of length 6, then one "MTrk" chunk
        // whose length is the table's size. writeByte keeps only the low 8 bits of each int.
        val file = ByteArrayOutputStream().also { out ->
            DataOutputStream(out).run {
                // Per the standard MIDI file layout: format 0, one track, 480 ticks per quarter
                // note.
                writeBytes("MThd"); writeInt(6); writeShort(0); writeShort(1); writeShort(480)
                writeBytes("MTrk"); writeInt(track.size); track.forEach { writeByte(it) }
            }
        }
        assertEquals(
            listOf(MidiGuideEvent(60, 500, 1000, 100), MidiGuideEvent(62, 1000, 1500, 100)),
            MidiParser.getMidiGuideEvents(MidiFile(file.toByteArray().inputStream()))
        )
    }
}
