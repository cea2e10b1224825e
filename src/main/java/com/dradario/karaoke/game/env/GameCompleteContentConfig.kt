/*
 * Groups a star count, start and end point values, and a title.
 */
package com.dradario.karaoke.game.env

data class GameCompleteContentConfig(val stars: Int, val pointsStart: Int, val pointsEnd: Int, val title: String)
