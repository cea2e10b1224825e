/*
 * Implements the dashboard analytics contract by turning each call into one or two named events on
 * the injected IAnalyst, with string parameters. Songs are named through getNameForAnalyst and
 * counts are converted to strings. Suggest-screen titles are joined into a single quoted list
 * before logging.
 */
package com.dradario.karaoke.dashboard.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.getNameForAnalyst

private const val REWARDED_VIDEO_UNLOCK_STARTED_EVENT = "rv_unlock_song_tap"
private const val REWARDED_VIDEO_UNLOCK_COMPLETED_EVENT = "rv_unlock_song_completed"
private const val SONG_RECORDING_ABORTED_EVENT = "song_aborted"
private const val MIDI_GUIDE_END_EVENT = "midi_guide_end"
private const val SONG_NAME_PARAM = "name"
private const val PITCH_VALUE = "pitch_value"
private const val SOURCE_PARAM = "source"
private const val MIDI_GUIDE_STATUS_PARAM = "status"
private const val SUGGEST_SCREEN_EVENT = "songs_by_artist_screen"
private const val SUGGEST_SCREEN_CLOSE_EVENT = "songs_by_artist_exit "
/**
 * Uses the same key, source, as SOURCE_PARAM.
 */
private const val SUGGEST_SOURCE_PARAM = "source"
private const val SUGGEST_EXIT_SOURCE = "complete_exit"
private const val SUGGEST_SAVED_SOURCE = "saved_song"
private const val SONGS_NUMBER_PARAM = "songs_number"
private const val ARTIST_PARAM = "artist"
private const val SONGS_TITLES_PRAM = "song_titles"

class DashboardAnalytics(
        private val analyst: IAnalyst
) : DashboardAnalyticsContract {

    override fun rewardedVideoUnlockStarted(song: Song) {
        analyst.logEvent(REWARDED_VIDEO_UNLOCK_STARTED_EVENT, mapOf(
                SONG_NAME_PARAM to song.getNameForAnalyst()
        ))
    }

    override fun rewardedVideoUnlockCompleted(song: Song) {
        analyst.logEvent(REWARDED_VIDEO_UNLOCK_COMPLETED_EVENT, mapOf(
                SONG_NAME_PARAM to song.getNameForAnalyst()
        ))
    }

    /**
     * One abort produces two events. song_aborted carries the name, pitch and source, while
     * midi_guide_end carries the name and guide status, so the two can be matched by song name.
     */
    override fun songRecordingAborted(songName: String, pitch: String, midiGuideStatus: String, source: String) {
        analyst.logEvent(SONG_RECORDING_ABORTED_EVENT, mapOf(
                SONG_NAME_PARAM to songName,
                PITCH_VALUE to pitch,
                SOURCE_PARAM to source
        ))
        analyst.logEvent(MIDI_GUIDE_END_EVENT, mapOf(
                SONG_NAME_PARAM to songName,
                MIDI_GUIDE_STATUS_PARAM to midiGuideStatus
        ))
    }

    override fun openSuggestScreen(songsNumber: Int, artist: String, songTitles: List<String>, saved: Boolean) {
        // Builds a quoted, comma-separated list. For titles A and B the loop appends "A", and then
        // "B" after String.EMPTY, because the comma follows every title but the last. An empty
        // list leaves titles as String.EMPTY.
        var titles = String.EMPTY
        songTitles.forEachIndexed { index, s ->
            titles = "$titles\"$s" + if (index < (songTitles.size - 1)) "\", " else "\""
        }

        analyst.logEvent(SUGGEST_SCREEN_EVENT,
                mapOf(
                        SONGS_NUMBER_PARAM to songsNumber.toString(),
                        ARTIST_PARAM to artist,
                        SONGS_TITLES_PRAM to titles,
                        SUGGEST_SOURCE_PARAM to if (saved) SUGGEST_SAVED_SOURCE else SUGGEST_EXIT_SOURCE
                        )
        )
    }

    override fun closeSuggestScreen() {
        analyst.logEvent(SUGGEST_SCREEN_CLOSE_EVENT)
    }
}
