/*
 * Builds the star score ranges and point values for the game complete screen. For each feature
 * emission it starts from default ranges, 0 to 20, 20 to 60 and 60 to 100. Any star listed in the
 * feature config replaces its range with its parsed interval string. The ranges are combined with
 * the current RoundsKeeper scores into a GameCompleteValueConfig.
 */
package com.dradario.karaoke.game.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.GameCompleteScreenFeature
import com.dradario.karaoke.game.chorus.RoundsKeeper
import com.dradario.karaoke.game.env.GameCompleteValueConfig
import io.reactivex.Observable
import javax.inject.Inject

private const val DEFAULT_START_LEVEL_SECOND_STAR = 20

private const val DEFAULT_START_LEVEL_THIRD_STAR = 60

private const val DEFAULT_POINTS_PER_ROUND = 300

class GetGameValueConfigUseCase @Inject constructor(
    private val gameCompleteScreenFeatureObs: Observable<GameCompleteScreenFeature>,
    private val roundsKeeper: RoundsKeeper
) : UseCase<Unit, Observable<GameCompleteValueConfig>> {

    override fun execute(param: Unit): Observable<GameCompleteValueConfig> {
        return gameCompleteScreenFeatureObs
            .map {
                var startFirstStar = 0
                var endFirstStar = DEFAULT_START_LEVEL_SECOND_STAR
                var startSecondStar = DEFAULT_START_LEVEL_SECOND_STAR
                var endSecondStar = DEFAULT_START_LEVEL_THIRD_STAR
                var startThirdStar = DEFAULT_START_LEVEL_THIRD_STAR
                var endThirdStar = 100

                // Star values other than 1, 2 or 3 are ignored, and a later entry for the same
                // value overwrites an earlier one.
                it.stars?.stars?.forEach {
                    val interval = getIntervalStartEndValue(it.interval)
                    when (it.value) {
                        1 -> {
                            startFirstStar = interval.first
                            endFirstStar = interval.second
                        }
                        2 -> {
                            startSecondStar = interval.first
                            endSecondStar = interval.second
                        }
                        3 -> {
                            startThirdStar = interval.first
                            endThirdStar = interval.second
                        }
                    }
                }

                val maxScore = roundsKeeper.maxScore
                // Holds the score before this round and after it, so totalScore 900 with
                // roundScore 300 gives (600, 900).
                val levelMaxScore = Pair(roundsKeeper.totalScore - roundsKeeper.roundScore, roundsKeeper.totalScore)
                val pointsPerRound = it.pointsPerRound ?: DEFAULT_POINTS_PER_ROUND
                // The first two ranges exclude their end and the third includes it, so with the
                // defaults a score of 20 earns the second star and 100 the third.
                val levelStarsFirstStarScore = startFirstStar until endFirstStar
                val levelStarsSecondStarScore = startSecondStar until endSecondStar
                val levelStarsThirdStarScore = startThirdStar..endThirdStar
                GameCompleteValueConfig(pointsPerRound, maxScore, levelMaxScore, levelStarsFirstStarScore, levelStarsSecondStarScore, levelStarsThirdStarScore)
            }
    }

    /**
     * Strips one matching pair of brackets or parentheses and splits on commas, so "[20,60)" gives
     * (20, 60) and "50" gives (50, 50); text with spaces, such as " 60", makes toInt throw
     * NumberFormatException.
     */
    private fun getIntervalStartEndValue(interval: String): Pair<Int, Int> {
        val intervalRange = interval
            .removeSurrounding("[", "]")
            .removeSurrounding("(", "]")
            .removeSurrounding("[", ")")
            .removeSurrounding("(", ")")
            .split(",")
            .map { it.toInt() }

        val start = intervalRange.firstOrNull() ?: 0
        val end = intervalRange.lastOrNull() ?: 0

        return Pair(start, end)
    }
}
