/*
 * Holds per-round and chorus point settings plus three IntRange bounds named for star levels.
 */
package com.dradario.karaoke.game.env

import kotlin.ranges.IntRange

data class GameCompleteValueConfig(
	val pointsPerRound: Int,
	val chorusMaxPoints: Int,
	val chorusPoints: Pair<Int, Int>,
	val firstStartRange: IntRange,
	val secondStarRange: IntRange,
	val thirdStartRange: IntRange
)
