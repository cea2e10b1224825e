/*
 * Saves a score and its maximum into PerformancePreferenceService, taking both as one pair.
 */
package com.dradario.karaoke.performance.recording.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService
import javax.inject.Inject

class SaveScoreUseCase @Inject constructor(
        private val performancePreferenceService: PerformancePreferenceService
) : UseCase<Pair<Int, Int>, Unit> {

    /**
     * The first value is written to score and the second to maxScore, with no range check, so any
     * Int is stored as given.
     */
    override fun execute(param: Pair<Int, Int>) {
        performancePreferenceService.score = param.first
        performancePreferenceService.maxScore = param.second
    }

}
