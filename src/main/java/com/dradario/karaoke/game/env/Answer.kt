/*
 * Carries one answer option's text, correctness flag and first-line-bold display flag.
 */
package com.dradario.karaoke.game.env

data class Answer(
	val id: Int = -1,
	val isRightAnswer: Boolean,
	val text: String,
	val firstLineBold: Boolean
)
