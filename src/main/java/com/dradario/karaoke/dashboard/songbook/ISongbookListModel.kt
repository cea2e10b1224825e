/*
 * Exposes the song list as an RxJava stream of whole lists.
 */
package com.dradario.karaoke.dashboard.songbook

import com.dradario.karaoke.entities.songs.Song

import io.reactivex.Observable

interface ISongbookListModel {
    val songList: Observable<List<Song>>
}
