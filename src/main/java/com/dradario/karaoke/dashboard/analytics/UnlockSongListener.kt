/*
 * Callbacks for a song's unlock tap and for its completed unlock.
 */
package com.dradario.karaoke.dashboard.analytics

import com.dradario.karaoke.entities.songs.Song

interface UnlockSongListener {
    fun onUnlockTap(song: Song)
    fun onUnlockCompleted(song: Song)
}
