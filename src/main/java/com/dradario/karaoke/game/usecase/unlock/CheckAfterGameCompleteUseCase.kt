/*
 * Decides where to go after a game in a level finishes. It gathers three facts: whether the level
 * is now completed, whether the next level (id plus one) is already unlocked, and which games are
 * still unplayed. It unlocks the next level when needed and then picks one of three outcomes.
 * Single.zip waits for all three checks, flatMap adds the unlock step only when it applies, and
 * the final map turns the combined state into OutputData.
 */
package com.dradario.karaoke.game.usecase.unlock

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.env.GameItemModel
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class CheckAfterGameCompleteUseCase @Inject constructor(
        private val findUncompletedGamesUseCase: FindUncompletedGamesUseCase,
        private val isLevelCompletedUseCase: IsLevelCompletedUseCase,
        private val isLevelUnlockedUseCase: IsLevelUnlockedUseCase,
        private val unlockLevelUseCase: UnlockLevelUseCase
): UseCase<CheckAfterGameCompleteUseCase.InputData, Single<CheckAfterGameCompleteUseCase.OutputData>> {

    override fun execute(param: InputData): Single<OutputData> {
        // The completion and unlock checks query the database as soon as execute is called, while
        // the uncompleted-games query runs when this Single is subscribed. nextLevelJustUnlocked
        // starts false until the unlock step sets it.
        return Single.zip(
                isLevelCompletedUseCase.execute(param.levelId),
                isLevelUnlockedUseCase.execute(param.levelId + 1),
                findUncompletedGamesUseCase.execute(Unit),
                Function3 { isLevelCompleted: Boolean,
                            isLevelUnlocked: Boolean,
                            uncompletedGamesList: List<GameItemModel> ->
                    ZipData(isLevelCompleted,
                            isLevelUnlocked,
                            false,
                            uncompletedGamesList)

                })
                .flatMap { zipData: ZipData ->
                    if (zipData.currentLevelCompleted
                            && !zipData.nextLevelAlreadyUnlocked) {
                        // Runs only for a completed level whose next level was still locked; the
                        // Boolean result is stored so the final step knows whether the unlock took
                        // effect.
                        unlockLevelUseCase.execute(param.levelId + 1)
                                .map { nextLevelJustUnlocked ->
                                    zipData.copy(nextLevelJustUnlocked = nextLevelJustUnlocked)
                                }
                    } else {
                        Single.just(zipData)
                    }
                }
                .map { zipData ->
                    when {
                        // Example: levelId 3 fully played, level 4 locked and unlock returning
                        // true gives GoToUnlockLevelScreen(4, withZeroPoints). If the unlock
                        // returns false, the choice falls to the uncompleted games instead.
                        zipData.currentLevelCompleted
                                && !zipData.nextLevelAlreadyUnlocked
                                && zipData.nextLevelJustUnlocked -> {
                            OutputData.GoToUnlockLevelScreen(param.levelId + 1, param.withZeroPoints)
                        }

                        zipData.uncompletedGamesList.isNotEmpty()
                                -> OutputData.StartNextUncompletedGame(zipData.uncompletedGamesList.first())
                        else -> OutputData.BackToMap
                    }
                }
    }


    private data class ZipData(
            val currentLevelCompleted: Boolean,
            val nextLevelAlreadyUnlocked: Boolean,
            val nextLevelJustUnlocked: Boolean,
            val uncompletedGamesList: List<GameItemModel>
    )

    data class InputData(val levelId: Int, val gameId: Int, val withZeroPoints: Boolean, val isIntro: Boolean = false)
    sealed class OutputData {
        class GoToUnlockLevelScreen(val levelId: Int, val withZeroPoints: Boolean) : OutputData()
        class StartNextUncompletedGame(val gameItemModel: GameItemModel): OutputData()

        object BackToMap : OutputData()
    }
}
