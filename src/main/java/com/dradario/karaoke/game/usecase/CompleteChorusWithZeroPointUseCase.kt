/*
 * Marks a chorus game as completed with zero scores and then runs the after-completion check for
 * its level.
 */
package com.dradario.karaoke.game.usecase

import com.bluelinelabs.conductor.Router
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.usecase.unlock.CheckAfterGameCompleteUseCase
import io.reactivex.Single
import javax.inject.Inject

class CompleteChorusWithZeroPointUseCase @Inject constructor(
    private val saveGameCompletedInDbUseCase: SaveGameCompletedInDbUseCase,
    private val checkAfterGameCompleteUseCase: CheckAfterGameCompleteUseCase
) : UseCase<CompleteChorusWithZeroPointUseCase.InputData, Single<CheckAfterGameCompleteUseCase.OutputData>> {

    override fun execute(param: InputData): Single<CheckAfterGameCompleteUseCase.OutputData> {
        // The save call runs right away, when execute is called, before the returned Single is
        // built or subscribed to; both numeric values are zero.
        saveGameCompletedInDbUseCase.execute(SaveGameCompletedInDbUseCase.SaveGameCompletedData(param.gameId, 0, 0))
        // The Single is returned without being subscribed, so the caller decides when the check
        // runs.
        return checkAfterGameCompleteUseCase.execute(CheckAfterGameCompleteUseCase.InputData(param.levelId, param.gameId, true))
    }

    data class InputData(
        val router: Router,
        val gameId: Int,
        val levelId: Int
    )
}
