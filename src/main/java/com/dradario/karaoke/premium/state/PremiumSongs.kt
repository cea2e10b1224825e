/*
 * Decides whether a song is VIP by checking whether its types include SongType.VIP.
 */
package com.dradario.karaoke.premium.state

import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongType

fun isVipSong(song: Song): Boolean {
    return song.hasVipTag()
}

private fun Song.hasVipTag(): Boolean {
    return this.types.contains(SongType.VIP)
}
