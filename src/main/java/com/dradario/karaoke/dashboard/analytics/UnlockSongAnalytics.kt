/*
 * Reports song unlock taps and completed unlocks to the analyst, one event name per step, each
 * carrying the song's display title under the key "name".
 */
package com.dradario.karaoke.dashboard.analytics

import com.dradario.analytics.Analyst
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.getDisplayTitle

class UnlockSongAnalytics(private val analyst: Analyst) : UnlockSongListener {
    override fun onUnlockTap(song: Song) {
        analyst.trackEvent("rv_unlock_song_tap", mapOf("name" to song.getDisplayTitle()))
    }

    override fun onUnlockCompleted(song: Song) {
        analyst.trackEvent("rv_unlock_song_completed", mapOf("name" to song.getDisplayTitle()))
    }
}
