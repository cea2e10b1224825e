/*
 * Uploads the pending records from the database strictly in sequence. Each record goes through the
 * shared upload path in BaseUploadingController.
 */
package com.dradario.karaoke.uploading

import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.uploading.api.UploadingNetworkApi
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class AsyncUploadingController(
        uploadingDbService: UploadingDbService,
        checkLocalFileUseCase: CheckLocalFileUseCase,
        uploadingAllowedUseCase: UploadingAllowedUseCase,
        uploadingNetworkApi: Single<UploadingNetworkApi>,
        clockService: IClockService
) : BaseUploadingController(uploadingDbService, checkLocalFileUseCase, uploadingAllowedUseCase, uploadingNetworkApi, clockService) {

    fun startUploading(): Completable {

        // With maxConcurrency 1, only one record is being uploaded at any time. With delayErrors
        // false, the first upload error ends the whole Completable and cancels the records not yet
        // processed.
        return uploadingDbService.queryPendingRecords()
                .doOnNext { Timber.d("Initiate record uploading: $it") }
                .flatMapCompletable({
                    uploadRecordInternal(it)
                }, false, 1)
    }
}
