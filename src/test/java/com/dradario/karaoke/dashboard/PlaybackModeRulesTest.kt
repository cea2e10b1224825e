/*
 * Checks which moves between playback menu modes ModeChangedEvent.validate accepts, giving each
 * event two modes and asserting its verdict. Each event is built fresh, so the tests share no
 * state and can run in any order.
 */
package com.dradario.karaoke.dashboard

import com.dradario.karaoke.dashboard.playback.entities.ModeChangedEvent
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.FINISHED
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.LOADING
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.PAUSE
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.PLAY
import com.dradario.karaoke.dashboard.playback.entities.PlaybackMenuMode.SHOW_PAUSE_BUTTON
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which playback menu changes the player screen accepts. */
class PlaybackModeRulesTest {

    @Test
    fun aRepeatedModeIsRejected() {
        // Two equal modes are refused whichever mode it is, so staying in PLAY or in LOADING never
        // counts as a change.
        assertFalse(ModeChangedEvent(PLAY, PLAY).validate())
        assertFalse(ModeChangedEvent(LOADING, LOADING).validate())
    }

    @Test
    fun afterTheEndOnlyPlayOrLoadingMayFollow() {
        // From FINISHED, two of the four other modes pass and two fail: a new PLAY or LOADING is
        // accepted, while PAUSE and SHOW_PAUSE_BUTTON are refused.
        assertTrue(ModeChangedEvent(FINISHED, PLAY).validate())
        assertTrue(ModeChangedEvent(FINISHED, LOADING).validate())
        assertFalse(ModeChangedEvent(FINISHED, PAUSE).validate())
        assertFalse(ModeChangedEvent(FINISHED, SHOW_PAUSE_BUTTON).validate())
    }

    @Test
    fun aPausedPlayerDoesNotGoBackToLoading() {
        // The ordinary pause cycle (PLAY to SHOW_PAUSE_BUTTON to PAUSE and back to PLAY) passes,
        // but PAUSE to LOADING does not.
        assertFalse(ModeChangedEvent(PAUSE, LOADING).validate())
        assertTrue(ModeChangedEvent(PAUSE, PLAY).validate())
        assertTrue(ModeChangedEvent(PLAY, SHOW_PAUSE_BUTTON).validate())
        assertTrue(ModeChangedEvent(SHOW_PAUSE_BUTTON, PAUSE).validate())
    }
}
