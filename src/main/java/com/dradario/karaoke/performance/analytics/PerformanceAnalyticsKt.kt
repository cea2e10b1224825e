/*
 * Holds the event names and parameter keys shared by PerformanceAnalytics, plus the mapping from
 * camera screen state to the camera status value. Internal constants are visible across the
 * module; private ones are used only in this file.
 */
@file:JvmName("PerformanceAnalyticsKt")

package com.dradario.karaoke.performance.analytics

import com.dradario.karaoke.performance.camera_setup.CameraSetupContract

internal const val LANDSCAPE_MODE_OPEN = "landscape_mode_open"
internal const val LANDSCAPE_MODE_EXIT = "landscape_mode_exit"

internal const val SINGING_SCORE_EVENT = "singing_score"
internal const val RESULT_CONTINUE_CLICK_EVENT = "singing_score_continue_tap"
internal const val RESULT_VOICE_FACTS_CLICK_EVENT = "singing_score_info_tap"

internal const val SONG_RECORDING_STARTED_EVENT = "song_started"
internal const val RECORDING_PAUSED = "recording_pause_tapped"
internal const val SONG_RECORDING_COMPLETED_EVENT = "song_completed"
internal const val SONG_SAVED_EVENT = "song_saved"
internal const val SONG_TRACKED = "song_tracked"
internal const val RECORD_SONG_PLAYBACK_STARTED_EVENT = "record_view_start"
internal const val RECORD_SONG_PLAYBACK_ENDED__EVENT = "record_view_completed"

/**
 * Logged without parameters, each time the pitch string changes.
 */
internal const val PITCH_CHANGED = "pitch_changed"
internal const val MIDI_GUIDE_ON_EVENT = "midi_guide_on"
internal const val MIDI_GUIDE_OFF_EVENT = "midi_guide_off"
internal const val MIDI_GUIDE_END_EVENT = "midi_guide_end"
/**
 * Key for the lowercased MidiGuideStatus name in the guide-end event.
 */
internal const val MIDI_GUIDE_STATUS_PARAM = "status"

internal const val SONG_NAME_PARAM = "name"
/**
 * Used only by the song_tracked event, in place of the "name" key the other events use.
 */
internal const val COMPAT_SONG_NAME_PARAM = "song_name"
internal const val SONG_ID_PARAM = "id"
internal const val SOURCE_PARAM = "source"
internal const val SCORE_PARAM = "score"
internal const val STARS_PARAM = "stars"
internal const val SCORE_PERCENT_PARAM = "score_percent"
internal const val COMPLETION_PARAM = "completion"
internal const val PITCH_VALUE = "pitch_value"
internal const val CAMERA_STATUS = "camera_status"
/**
 * These three values are produced only by toCameraStatusParam below.
 */
private const val CAMERA_STATUS_ON = "on"
private const val CAMERA_STATUS_OFF = "off"
private const val CAMERA_STATUS_OFF_LANDSCAPE = "off_landscape"
internal const val AUDIO_FILTER = "sound_fx_name"
internal const val VIDEO_FILTER = "filter_name"
internal const val VIDEO_BG = "background_name"

internal const val CONFIG_PARAM = "config"
private const val CONFIG_VALUE_STAGING = "staging"
/**
 * The only config value songTracked sends.
 */
internal const val CONFIG_VALUE_PRODUCTION = "production"
internal const val SUBSCRIPTION_TRANSACTION_ID_PARAM = "transaction"
internal const val SUBSCRIPTION_PERIOD_PARAM = "subscription_period"
internal const val SUBSCRIPTION_TRANSACTION_ID_VALUE_FREE = ""
/**
 * Paired with the free transaction id when no purchase details exist.
 */
internal const val SUBSCRIPTION_PERIOD_VALUE_FREE = "free"

/**
 * Compared as a string, so only an identical string counts as an unchanged pitch.
 */
internal const val DEFAULT_PITCH = "0"

/**
 * The when has no else branch, so adding a screen state will not compile until it is mapped here.
 * For example, LANDSCAPE_ON is reported as "off_landscape".
 */
internal fun CameraSetupContract.ViewModel.ScreenState.toCameraStatusParam(): String {
    return when (this) {
        CameraSetupContract.ViewModel.ScreenState.CAMERA_ON -> CAMERA_STATUS_ON
        CameraSetupContract.ViewModel.ScreenState.CAMERA_OFF -> CAMERA_STATUS_OFF
        CameraSetupContract.ViewModel.ScreenState.LANDSCAPE_ON -> CAMERA_STATUS_OFF_LANDSCAPE
    }
}
