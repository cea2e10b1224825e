/*
 * Turns actions on the performance screen into named analytics events sent through IAnalyst, each
 * with a small map of string parameters, mostly the song name. Three fields carry state between
 * calls. completedPercent is written by songRecordingCompleted and read later by logSingingScore.
 * midiGuideStatus is set by the MIDI guide methods and reported when recording completes. pitch
 * holds the last pitch, so repeated values are not logged and the current value goes with the
 * completion event. Only songTracked is deferred: it logs from inside the local trial check's
 * callback, after reading the purchase details.
 */
package com.dradario.karaoke.performance.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.getNameForAnalyst
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import java.util.Locale

class PerformanceAnalytics(
    private val context: Context,
    private val analyst: IAnalyst,
    private val billingService: BillingService,
    private val localTrialUseCase: CheckLocalTrialUseCase
) : PerformanceAnalyticsContract {

    /**
     * Stays 0 until songRecordingCompleted runs and is never reset, so a score logged before any
     * completion reports 0, and a later score reuses the last take's value.
     */
    private var completedPercent = 0
    override var midiGuideStatus: MidiGuideStatus = MidiGuideStatus.ON
    /**
     * Starts at DEFAULT_PITCH, so a first pitchChanged("0") logs nothing.
     */
    private var pitch = DEFAULT_PITCH

    /**
     * Copies the current configuration, forces English and resolves the resource in that
     * configuration's context. This keeps logged names in English on a device set to any other
     * language.
     */
    private fun getStringByDefaultLocal(@StringRes id: Int): String {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale.ENGLISH)
        return context.createConfigurationContext(config).resources.getString(id)
    }

    override fun landscapeModeExit() {
        analyst.logEvent(LANDSCAPE_MODE_EXIT, emptyMap())
    }

    override fun landscapeModeOpen() {
        analyst.logEvent(LANDSCAPE_MODE_OPEN, emptyMap())
    }

    override fun logSingingScore(
        song: Song,
        score: Int,
        stars: Int,
        scorePercent: Int
    ) {
        analyst.logEvent(
            SINGING_SCORE_EVENT,
            mapOf(
                SONG_NAME_PARAM to song.getNameForAnalyst(),
                SCORE_PARAM to score.toString(),
                STARS_PARAM to stars.toString(),
                SCORE_PERCENT_PARAM to scorePercent.toString(),
                COMPLETION_PARAM to completedPercent.toString()
            )
        )
    }

    override fun midiGuideOff(song: Song) {
        midiGuideStatus = MidiGuideStatus.OFF
        analyst.logEvent(
            MIDI_GUIDE_OFF_EVENT,
            mapOf(SONG_NAME_PARAM to song.getNameForAnalyst())
        )
    }

    override fun midiGuideOn(song: Song) {
        midiGuideStatus = MidiGuideStatus.ON
        analyst.logEvent(
            MIDI_GUIDE_ON_EVENT,
            mapOf(SONG_NAME_PARAM to song.getNameForAnalyst())
        )
    }

    override fun midiGuideUnavailable() {
        midiGuideStatus = MidiGuideStatus.UNAVAILABLE
    }

    override fun pitchChanged(pitch: String) {
        // Only a change is logged, and the event carries no parameters; the new value is reported
        // only with the next completion event.
        if (this.pitch != pitch) {
            this.pitch = pitch
            analyst.logEvent(PITCH_CHANGED)
        }
    }

    override fun recordedSongPlaybackCompleted(song: Song) {
        analyst.logEvent(
            RECORD_SONG_PLAYBACK_ENDED__EVENT,
            mapOf(SONG_NAME_PARAM to song.getNameForAnalyst())
        )
    }

    override fun recordedSongPlaybackStarted(song: Song) {
        analyst.logEvent(
            RECORD_SONG_PLAYBACK_STARTED_EVENT,
            mapOf(SONG_NAME_PARAM to song.getNameForAnalyst())
        )
    }

    override fun recordingPaused() {
        analyst.logEvent(RECORDING_PAUSED)
    }

    override fun resultScreenContinueClick(song: Song) {
        analyst.logEvent(
            RESULT_CONTINUE_CLICK_EVENT,
            mapOf(SONG_NAME_PARAM to song.getNameForAnalyst())
        )
    }

    @SuppressLint("DefaultLocale")
    override fun songRecordingCompleted(song: Song, completion: Int, source: String) {
        // Stored before logging so that a following logSingingScore reports this take's
        // completion.
        completedPercent = completion
        analyst.logEvent(
            SONG_RECORDING_COMPLETED_EVENT,
            mapOf(
                SONG_NAME_PARAM to song.getNameForAnalyst(),
                SOURCE_PARAM to source,
                PITCH_VALUE to pitch
            )
        )
        // Sent straight after the completion event. The status is the enum name in lowercase, e.g.
        // UNAVAILABLE gives "unavailable". toLowerCase uses the default locale, which is the
        // warning the DefaultLocale suppression covers.
        analyst.logEvent(
            MIDI_GUIDE_END_EVENT,
            mapOf(
                SONG_NAME_PARAM to song.getNameForAnalyst(),
                MIDI_GUIDE_STATUS_PARAM to midiGuideStatus.name.toLowerCase()
            )
        )
    }

    override fun songRecordingStarted(
        song: Song,
        source: String,
        state: CameraSetupContract.ViewModel.ScreenState,
        mediaFiltersContainer: TuneContract.MediaFiltersContainer
    ) {
        // These three keys are always present.
        val params = mutableMapOf<String, String>().apply {
            put(SONG_NAME_PARAM, song.getNameForAnalyst())
            put(SOURCE_PARAM, source)
            put(CAMERA_STATUS, state.toCameraStatusParam())
        }
        // Each of the next three optional entries is added only when both the container part and
        // its name are non-null. Audio and camera filter names are resource ids, resolved in
        // English; the video background name is logged as is.
        mediaFiltersContainer.audioPreset?.presetName?.let { audioFilterName ->
            params[AUDIO_FILTER] = getStringByDefaultLocal(audioFilterName)
        }
        mediaFiltersContainer.videoData?.name?.let { videoBgName ->
            params[VIDEO_BG] = videoBgName
        }
        mediaFiltersContainer.cameraFilter?.nameRes?.let { videoFilterName ->
            params[VIDEO_FILTER] = getStringByDefaultLocal(videoFilterName)
        }
        analyst.logEvent(SONG_RECORDING_STARTED_EVENT, params)
    }

    override fun songSaved(song: Song) {
        analyst.logEvent(
            SONG_SAVED_EVENT,
            mapOf(SONG_NAME_PARAM to song.getNameForAnalyst())
        )
    }

    override fun songTracked(song: Song) {
        // The event is logged inside the safetySubscribe callback of the local trial check, so it
        // is sent only if that callback runs. The callback's value is not read.
        localTrialUseCase.execute(false).safetySubscribe {
            // Each val is assigned exactly once, in whichever branch runs below.
            val transactionId: String
            val period: String

            // Null purchase details mean no purchase, so the free constants fill both values;
            // otherwise the purchase's order id and period are used.
            billingService.getBoughtDetails()
                .let {
                    if (it == null) {
                        transactionId = SUBSCRIPTION_TRANSACTION_ID_VALUE_FREE
                        period = SUBSCRIPTION_PERIOD_VALUE_FREE
                    } else {
                        transactionId = it.orderId
                        period = it.period
                    }
                }
            analyst.logEvent(
                SONG_TRACKED, mapOf(
                    COMPAT_SONG_NAME_PARAM to song.getNameForAnalyst(),
                    SONG_ID_PARAM to song.id,
                    CONFIG_PARAM to CONFIG_VALUE_PRODUCTION,
                    SUBSCRIPTION_TRANSACTION_ID_PARAM to transactionId,
                    SUBSCRIPTION_PERIOD_PARAM to period
                )
            )
        }
    }

    override fun voiceFactClick(song: Song) {
        analyst.logEvent(
            RESULT_VOICE_FACTS_CLICK_EVENT,
            mapOf(SONG_NAME_PARAM to song.getNameForAnalyst())
        )
    }
}
