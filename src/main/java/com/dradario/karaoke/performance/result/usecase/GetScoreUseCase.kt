/*
 * Use case that reads the current score and maximum score from PerformancePreferenceService.
 */
package com.dradario.karaoke.performance.result.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService
import javax.inject.Inject

internal class GetScoreUseCase @Inject constructor(
        private val performancePreferenceService: PerformancePreferenceService
) : UseCase<Unit, Pair<Int, Int>> {
    /**
     * Both values are read at call time, score first and maximum second; the Unit parameter
     * carries nothing.
     */
    override fun execute(param: Unit): Pair<Int, Int> =
            Pair(performancePreferenceService.score, performancePreferenceService.maxScore)
}
