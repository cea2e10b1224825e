/*
 * Holds a version number and a nullable, mutable list of levels.
 */
package com.dradario.karaoke.game.env

data class SingNGuessModel(
    val version: Int = 0,
    val levels: MutableList<LevelModel>? = arrayListOf()
)
