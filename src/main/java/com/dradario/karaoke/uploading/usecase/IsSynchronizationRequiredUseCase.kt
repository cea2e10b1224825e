/*
 * Emits true when the local uploading store holds at least one record in pending, uploading,
 * failed or retrying state. Matching records are collected into a list, logged with their count,
 * and reduced to an emptiness check. An empty result gives false.
 */
package com.dradario.karaoke.uploading.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.uploading.entity.UploadingStatus
import com.dradario.karaoke.uploading.service.UploadingDbService
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Unit
import timber.log.Timber

class IsSynchronizationRequiredUseCase @Inject constructor(
    private val uploadingDbService: UploadingDbService
) : UseCase<Unit, Single<Boolean>> {

    override fun execute(param: Unit): Single<Boolean> {
        // toList emits only after the query stream completes, so the result waits for that stream
        // to finish.
        return uploadingDbService
            .queryUploadingRecords(
                UploadingStatus.PENDING,
                UploadingStatus.UPLOADING,
                UploadingStatus.FAILED,
                UploadingStatus.RETRYING
            )
            .toList()
            .doOnSuccess { count ->
                Timber.d("Found ${count.size} records in uploading queue : \n$count")
            }
            .map { records ->
                records.isNotEmpty()
            }
    }
}
