/*
 * Route carrying the finished song and whether the activity returns RESULT_OK.
 */
package com.dradario.karaoke.performance.routing

import com.dradario.karaoke.entities.songs.Song

class ResultRoute(val success: Boolean, val song: Song) : Route()
