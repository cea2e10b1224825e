/*
 * Top-level list of games with its version, defaulting to 0 and empty.
 */
package com.dradario.karaoke.game.env

data class SingNGuessGamesList(
    val version: Int = 0,
    val games: List<GameItemModel>? = listOf()
)
