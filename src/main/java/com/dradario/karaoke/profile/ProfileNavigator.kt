/*
 * Lists the navigation actions the profile screen requests: record playback, the songbook tab and
 * the games tab.
 */
package com.dradario.karaoke.profile

import com.dradario.karaoke.entities.Record

interface ProfileNavigator {

    fun openPlaybackScreen(record: Record)
    fun openSongbookTab()
    fun openGamesTab()
}
