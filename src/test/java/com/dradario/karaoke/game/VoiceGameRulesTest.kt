package com.dradario.karaoke.game

import androidx.test.core.app.ApplicationProvider
import com.dradario.karaoke.game.voice.view.VoiceLevelView
import com.dradario.karaoke.services.midi.event.MidiGuideEvent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The voice game: the ball against the level drawn from the song's MIDI. */
@RunWith(RobolectricTestRunner::class)
class VoiceGameRulesTest {

    @Test
    fun theBallHitsTheFloorWhereTheLineCrossesItAndTheScrollMovesTheFloor() {
        // 1000 px wide: 500 px a second. A floor note 54 at 2 s lies at x 1000, halfway up a 1200 px view.
        val floor = VoiceLevelView(ApplicationProvider.getApplicationContext())
        floor.layout(0, 0, 1000, 1200)
        assertTrue(floor.updateLevelForm(listOf(MidiGuideEvent(54, 2000, 2400, 127)), true))
        assertFalse("the form is built once", floor.updateLevelForm(listOf(MidiGuideEvent(59, 500, 900, 127)), true))

        // The floor rises from the bottom left corner to (1000, 600): at x 500 it is near y 900.
        assertTrue(floor.checkCollisionsWithBody(500f, 900f, 20f))
        assertFalse(floor.checkCollisionsWithBody(500f, 800f, 20f))

        // Half a second later the peak is under x 500 and the floor falls slowly after it.
        floor.updatePosition(-500f)
        assertTrue(floor.checkCollisionsWithBody(500f, 610f, 20f))
        assertFalse(floor.checkCollisionsWithBody(500f, 900f, 20f))
    }
}
