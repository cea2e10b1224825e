/*
 * Defines the analytics calls the performance screens make, one method per tracked action, plus
 * the current MIDI guide state.
 */
package com.dradario.karaoke.performance.analytics

import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import com.dradario.karaoke.performance.tune.TuneContract

interface PerformanceAnalyticsContract {

    /**
     * Settable by callers. PerformanceAnalytics also updates it in midiGuideOn, midiGuideOff and
     * midiGuideUnavailable.
     */
    var midiGuideStatus: MidiGuideStatus

    fun landscapeModeExit()

    fun landscapeModeOpen()

    /**
     * In PerformanceAnalytics the completion sent here comes from the last songRecordingCompleted
     * call, so that call should come first.
     */
    fun logSingingScore(
        song: Song,
        score: Int,
        stars: Int,
        scorePercent: Int
    )

    fun midiGuideOff(song: Song)

    fun midiGuideOn(song: Song)

    fun midiGuideUnavailable()

    /**
     * Takes the pitch as a string; PerformanceAnalytics logs only when it differs from the last
     * value.
     */
    fun pitchChanged(pitch: String)

    fun recordedSongPlaybackCompleted(song: Song)

    fun recordedSongPlaybackStarted(song: Song)

    fun recordingPaused()

    fun resultScreenContinueClick(song: Song)

    fun songRecordingCompleted(song: Song, completion: Int, source: String)

    fun songRecordingStarted(
        song: Song,
        source: String,
        state: CameraSetupContract.ViewModel.ScreenState,
        mediaFiltersContainer: TuneContract.MediaFiltersContainer
    )

    fun songSaved(song: Song)

    fun songTracked(song: Song)

    fun voiceFactClick(song: Song)

}
