/*
 * Schedules synchronization only when no synchronization job is pending and the uploading queue
 * still needs work. The pending check becomes a Maybe that runs the requirement check and filters
 * again. If either filter drops the value, the Completable completes without scheduling anything.
 */
package com.dradario.karaoke.uploading.usecase

import com.dradario.karaoke.base.UseCase
import io.reactivex.Completable
import javax.inject.Inject
import kotlin.Unit

class ReSynchronizeUseCase @Inject constructor(
    private val isSynchronizationPendingUseCase: IsSynchronizationPendingUseCase,
    private val isSynchronizationRequiredUseCase: IsSynchronizationRequiredUseCase,
    private val synchronizeUseCase: SynchronizeUseCase
) : UseCase<Unit, Completable> {

    override fun execute(param: Unit): Completable {
        return isSynchronizationPendingUseCase.execute(Unit)
            .filter { synchronizationPending ->
                !synchronizationPending
            }
            .flatMapSingleElement {
                isSynchronizationRequiredUseCase.execute(Unit)
            }
            .filter { isRequired -> isRequired }
            .flatMapCompletable {
                // fromAction defers scheduling until this Completable is subscribed.
                Completable.fromAction {
                    synchronizeUseCase.execute(Unit)
                }
            }
    }
}
