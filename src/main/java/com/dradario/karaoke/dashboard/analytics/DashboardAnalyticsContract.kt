/*
 * Analytics calls made by the dashboard, so an IAnalyst-backed implementation can sit behind this
 * interface.
 */
package com.dradario.karaoke.dashboard.analytics

import com.dradario.karaoke.entities.songs.Song

interface DashboardAnalyticsContract {

    fun rewardedVideoUnlockStarted(song: Song)

    fun rewardedVideoUnlockCompleted(song: Song)

    /**
     * DashboardAnalytics splits these values across two events.
     */
    fun songRecordingAborted(songName: String, pitch: String, midiGuideStatus: String, source: String)

    fun openSuggestScreen(songsNumber: Int,
                          artist: String,
                          songTitles: List<String>,
                          saved: Boolean)

    fun closeSuggestScreen()
}
