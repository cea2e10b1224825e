/*
 * A level counts as completed when every game has nonzero progress; a null or empty games list
 * also counts as completed.
 */
package com.dradario.karaoke.game.env

data class LevelModel(
    val id: Int = -1,
    var isUnlocked: Boolean = false,
    val games: MutableList<GameItemModel>? = mutableListOf()
) {
    val isCompleted: Boolean
        get() {
            return games?.all { it.progress != 0f } ?: true
        }
}
