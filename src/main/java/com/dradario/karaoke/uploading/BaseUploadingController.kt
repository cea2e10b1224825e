/*
 * Moves recordings through an upload workflow whose state lives in the database. queueRecord turns
 * an existing record into a pending uploading entry after its local file is checked.
 * uploadRecordInternal takes one entry through a permission check and a file check, then reuses or
 * requests an upload URL, marks the entry started, sends the file and marks it uploaded. On a
 * transfer error the entry is retried in RETRYING state or marked failed. Stored URLs older than
 * UPLOAD_RETRY_TIMEOUT_MINUTES count as expired, and the database service is shared with
 * subclasses, which choose the entries to upload.
 */
package com.dradario.karaoke.uploading

import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.uploading.api.UploadingNetworkApi
import com.dradario.karaoke.uploading.entity.UploadRequestBody
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.uploading.entity.UploadingRecord
import com.dradario.karaoke.uploading.entity.UploadingRecordRequestBody
import com.dradario.karaoke.uploading.entity.UploadingStatus
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import timber.log.Timber

/**
 * The network API arrives as a Single and is subscribed again at each step that needs it.
 */
abstract class BaseUploadingController(
        protected val uploadingDbService: UploadingDbService,
        private val checkLocalFileUseCase: CheckLocalFileUseCase,
        private val uploadingAllowedUseCase: UploadingAllowedUseCase,
        private val uploadingNetworkApi: Single<UploadingNetworkApi>,
        private val clockService: IClockService
) {

    /**
     * If the clock is behind the timestamp, the elapsed time is clamped to zero, so the entry
     * counts as fresh. toMinutes truncates: 29 min 59 s gives 29, which is not expired; 30 minutes
     * gives 30 >= 30, which is expired.
     */
    private fun isUploadingExpired(timestamp: Long): Boolean {
        val timePassed = max(0L, clockService.getCurrentTime() - timestamp)
        val minutesPassed = TimeUnit.MILLISECONDS.toMinutes(timePassed)
        return minutesPassed >= UPLOAD_RETRY_TIMEOUT_MINUTES
    }

    /**
     * Fails with IllegalStateException when the record id is unknown. The local file check runs on
     * the io scheduler, and when it succeeds the Boolean result of creating the pending entry is
     * returned on the main thread.
     */
    fun queueRecord(recordId: String): Single<Boolean> =
            uploadingDbService.queryRecord(recordId)
                    .switchIfEmpty(Single.error(IllegalStateException("Record $recordId is missing.")))
                    .flatMap { record ->
                        checkLocalFileUseCase.execute(record)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMapMaybe { (record) ->
                                    uploadingDbService.createPendingUploading(record).toMaybe()
                                }
                                .switchIfEmpty(Single.error(FileNotFoundException("Record ${record.pathContainer.recordedVideoPath
                                        ?: record.pathContainer.recordedAudioPath} is missing.")))
                    }
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Entries left UPLOADING or FAILED, for example after an interrupted run, are set back to
     * PENDING so that queries for pending records see them again.
     */
    fun resetUploadingState(): Completable {
        return uploadingDbService.resetUploadingState(statuses = arrayOf(UploadingStatus.UPLOADING, UploadingStatus.FAILED),
                newStatus = UploadingStatus.PENDING)
    }

    /**
     * When linkReadyConsumer is given, it receives the viewer URL as soon as one is known, before
     * the file transfer finishes.
     */
    protected fun uploadRecordInternal(rec: UploadingRecord,
                                       linkReadyConsumer: Consumer<InternalUploadingResponse>? = null
    ): Completable {
        Timber.d("Try to upload record :: $rec")
        // Only retries wait: a RETRYING entry is delayed 10 seconds before any other step, and
        // every other status starts at once.
        val delaySeconds = when (rec.status) {
            UploadingStatus.RETRYING -> UPLOAD_RETRY_DELAY_SECONDS
            else -> 0L
        }
        Timber.d("Record status is ${rec.status}, waiting $delaySeconds seconds before try to upload")

        // An entry already UPLOADING with a timestamp under 30 minutes old is not sent again. The
        // caller gets only its stored viewer URL, and the call completes.
        if (!isUploadingExpired(rec.timestamp) && rec.status == UploadingStatus.UPLOADING) {
            Timber.d("Re-using last attempt uploading URL.")
            linkReadyConsumer?.accept(InternalUploadingResponse(UploadingPostStatus.POST_SUCCESS, rec.viewerUrl))

            return Completable.complete()
        }

        return Single.just(rec)
                .delay(delaySeconds, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { record ->
                    uploadingAllowedUseCase.execute(Unit)
                            .flatMap {
                                /**
                                 * A false answer ends the chain with UploadingNotAllowed. The
                                 * final error handler then also marks the original entry failed.
                                 */
                                if (it) return@flatMap Single.just(record)
                                else {
                                    uploadingDbService.markFailed(record)
                                    return@flatMap Single.error(UploadingNotAllowed())
                                }
                            }
                }
                .flatMapMaybe { record ->
                    checkLocalFileUseCase.executeMaybe(record.record)
                            .map { record }
                            .switchIfEmpty(Maybe.fromAction {
                                Timber.e(FileNotFoundException(), "No recording file. Uploading will be deleted from DB. $record")
                                uploadingDbService.deleteRecord(record)
                                Single.error<Any>(FileNotFoundException())
                            })
                }
                .flatMapSingle { record ->
                    uploadingNetworkApi.subscribeOn(Schedulers.computation())
                            .flatMap { api ->
                                if (record.uploadingUrl.isNotBlank()
                                        && record.viewerUrl.isNotBlank()
                                        && !isUploadingExpired(record.timestamp)) {
                                    Timber.d("Retry has been forced. Using old uploading URL. Record : $rec")
                                    return@flatMap Single.just(record)
                                }

                                Timber.d("Requesting url for $rec")
                                /**
                                 * This step is reached when either URL is blank or the stored pair
                                 * is expired. The new pair is stamped with the current time, which
                                 * restarts the 30-minute window used by the reuse checks and the
                                 * retry rule.
                                 */
                                return@flatMap api.requestUploading(UploadRequestBody.fromRecord(record.record))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .map { uploadUrl ->
                                            record.copy(timestamp = clockService.getCurrentTime(),
                                                    uploadingUrl = uploadUrl.uploadingUrl,
                                                    viewerUrl = uploadUrl.viewerUrl)
                                        }
                                        .onErrorResumeNext { Single.error(it) }
                            }
                }
                .flatMap(uploadingDbService::markStartUploading)
                .flatMapCompletable { record ->
                    uploadingNetworkApi
                            .subscribeOn(Schedulers.computation()).flatMapCompletable { api ->
                                linkReadyConsumer?.accept(InternalUploadingResponse(UploadingPostStatus.POST_SUCCESS, record.viewerUrl))
                                // The viewer URL is handed out before this transfer starts. The
                                // entry is marked uploaded only after the transfer completes.
                                api.uploadRecord(record.uploadingUrl, UploadingRecordRequestBody(record.record))
                                        .subscribeOn(Schedulers.io())
                            }
                            .observeOn(AndroidSchedulers.mainThread())

                            .andThen(uploadingDbService.markUploaded(record))
                            .onErrorResumeNext {
                                val message = "Failed to upload a record file. $record"
                                // A failed transfer or failed uploaded-mark is retried while
                                // tryCount is below 3 and the timestamp has not expired: tryCount
                                // 2 retries, tryCount 3 fails. The retry recurses with status
                                // RETRYING, so it waits 10 seconds and does not take the UPLOADING
                                // shortcut at the top.
                                when {
                                // retry
                                    record.tryCount < UPLOAD_RETRY
                                            && !isUploadingExpired(record.timestamp) -> {
                                        Timber.e(it, "$message\n Retry uploading...")
                                        val retry = record.copy(status = UploadingStatus.RETRYING)
                                        uploadingDbService.update(retry)
                                        uploadRecordInternal(retry, linkReadyConsumer)
                                    }
                                    // Fail
                                    else -> Completable.error(it)
                                }
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { Timber.d("Uploading has been finished successfully") }
                .onErrorResumeNext {
                    // Any error reaching this point, including one left after the last retry,
                    // marks the original entry failed and is then passed on. In
                    // AsyncUploadingController, that stops the rest of the queue.
                    Timber.e(it, "Stop synchronization queue. Uploading marked as failed")
                    uploadingDbService.markFailed(rec).andThen(Completable.error(it))
                }
    }
}
