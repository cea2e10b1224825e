/*
 * Id name patterns and slot and star limits for the game map's view lookups.
 */
@file:JvmName("GameMapAdapterKt")

package com.dradario.karaoke.game.list

const val STAR_REG = "gameItemStar%dIv"
const val ID = "id"
const val LEVEL_REG = "gameLevelItem%d"
const val MAX_GAMES_AT_LEVEL = 3
const val MAX_STARS = 3
