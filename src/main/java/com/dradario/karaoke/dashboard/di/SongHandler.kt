package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.entities.songs.Song

/**
 * Function type that takes a Song and returns nothing.
 */
interface SongHandler : (Song) -> Unit
