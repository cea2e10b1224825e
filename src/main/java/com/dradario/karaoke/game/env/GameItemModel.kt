/*
 * Models one game item, where level, order, active flag, progress, stars and points can change in
 * place while id, type and rounds stay fixed.
 */
package com.dradario.karaoke.game.env

import com.dradario.karaoke.base.extensions.EMPTY

data class GameItemModel(
	val id: Int = -1,
	var levelId: Int = -1,
	var orderId: String = String.EMPTY,
	var isActive: Boolean,
	val type: GameType = GameType.IDLE,
	var progress: Float = NOT_COMPLETE_PROGRESS,
	var stars: Int = 0,
	var points: Int = 0,
	val rounds: List<Round>? = emptyList(),
	val isIntro: Boolean = false
) {
	companion object {
		/**
		 * 100f marks a completed item; 0f is the default progress.
		 */
		const val COMPLETE_PROGRESS = 100f
		const val NOT_COMPLETE_PROGRESS = 0f
	}
}
