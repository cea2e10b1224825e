/*
 * Callable type taking a Song paired with a String.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.entities.songs.Song

interface SongRouter : (Pair<Song, String>) -> Unit
