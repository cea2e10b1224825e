/*
 * Uploads one record on demand on top of the inherited BaseUploadingController pipeline and
 * reports the result to a caller-supplied consumer instead of returning it. The record is queued
 * first and then reloaded from the database, so the branch works on its stored status. A record
 * already in SUCCESS is reported straight away with its saved viewer URL. Any other record goes
 * through the inherited upload, and failures are translated into a post status for the consumer.
 */
package com.dradario.karaoke.uploading

import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.uploading.api.UploadingNetworkApi
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.uploading.entity.UploadingStatus
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase
import com.dradario.karaoke.usecase.CheckLocalFileUseCase

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer

import javax.inject.Inject

class SyncUploadingController @Inject constructor(
    uploadingDbService: UploadingDbService,
    checkLocalFileUseCase: CheckLocalFileUseCase,
    uploadingAllowedUseCase: UploadingAllowedUseCase,
    uploadingNetworkApi: Single<UploadingNetworkApi>,
    clockService: IClockService
) : BaseUploadingController(
    uploadingDbService,
    checkLocalFileUseCase,
    uploadingAllowedUseCase,
    uploadingNetworkApi,
    clockService
) {

    /**
     * Reports an already uploaded record as a successful post without any network work; the URL is
     * passed through as is and may be null.
     */
    private fun skipUploading(url: String?, viewUrlReadyConsumer: Consumer<InternalUploadingResponse>): Completable {
        viewUrlReadyConsumer.accept(InternalUploadingResponse(UploadingPostStatus.POST_SUCCESS, url))
        return Completable.complete()
    }

    /**
     * If the database query finds no record, the Maybe is empty, so the Completable completes
     * without the consumer being called.
     */
    fun uploadRecord(recordId: String, viewUrlReadyConsumer: Consumer<InternalUploadingResponse>): Completable {
        return queueRecord(recordId)
            .flatMapMaybe { uploadingDbService.queryUploadingRecord(recordId) }
            .flatMapCompletable { record ->
                when (record.status) {
                    UploadingStatus.SUCCESS -> skipUploading(record.viewerUrl, viewUrlReadyConsumer)

                    else -> {
                        // Clears the attempt counter on the reloaded record, so earlier failed
                        // attempts stored on it do not count against this upload.
                        record.tryCount = 0

                        // doOnError only notifies the consumer; the error still reaches the
                        // subscriber of the returned Completable.
                        uploadRecordInternal(record, viewUrlReadyConsumer)
                            .doOnError { err ->
                                val cause = if (err is UploadingNotAllowed) {
                                    // UploadingNotAllowed is reported as INTERNAL_ERROR, and every
                                    // other failure as SERVER_ERROR.
                                    UploadingPostStatus.INTERNAL_ERROR
                                } else {
                                    UploadingPostStatus.SERVER_ERROR
                                }

                                viewUrlReadyConsumer.accept(InternalUploadingResponse(cause))
                            }
                    }
                }
            }
    }
}
