package com.dradario.karaoke.services.midi

import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import com.dradario.karaoke.services.midi.util.MidiParser
import com.dradario.midi.MidiFile
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.BackendServer
import java.net.URL

/** The MIDI guide of a song, as the backend serves it, turned into guide events. */
class MidiParserTest {

    @Test
    fun guideEventsFollowTheNotesAndSkipTheOneAtZero() {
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
}
