package com.dradario.karaoke.game.voice.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.Star
import com.dradario.karaoke.features.gameComplete
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Percent ranges (0..100) that give one, two or three stars.
 */
class GameStarsConfig(
    val firstStarRange: IntRange,
    val secondStarRange: IntRange,
    val thirdStarRange: IntRange
)

/**
 * Star ranges of the game-complete config ("[0,50)", "[50,80)", "[80,100]"); a star the config
 * leaves out keeps its default range.
 */
class GetGameStarsRangeUseCase @Inject constructor(
    private val configHelper: ConfigHelper
) : UseCase<Unit, Observable<GameStarsConfig>> {

    override fun execute(param: Unit): Observable<GameStarsConfig> =
        configHelper.gameComplete.map { feature ->
            val ranges = feature.stars?.stars.orEmpty().associate { it.value to it.toRange() }
            GameStarsConfig(
                ranges[1] ?: 0 until DEFAULT_SECOND_STAR_START,
                ranges[2] ?: DEFAULT_SECOND_STAR_START until DEFAULT_THIRD_STAR_START,
                ranges[3] ?: DEFAULT_THIRD_STAR_START..MAX_PERCENT
            )
        }

    /**
     * A square bracket takes its bound in, a round one leaves it out.
     */
    private fun Star.toRange(): IntRange {
        val (start, end) = interval.trim('[', ']', '(', ')').split(",").map { it.trim().toInt() }
        val first = if (interval.startsWith("(")) start + 1 else start
        val last = if (interval.endsWith(")")) end - 1 else end
        return first..last
    }

    private companion object {
        const val DEFAULT_SECOND_STAR_START = 20
        const val DEFAULT_THIRD_STAR_START = 60
        const val MAX_PERCENT = 100
    }
}
