/*
 * Wraps a local-file existence check for a Record in a deferred RxJava Maybe, so the callable runs
 * only when the Maybe is subscribed.
 */
package com.dradario.karaoke.dashboard.factory

import com.dradario.karaoke.entities.Record
import io.reactivex.Maybe
import java.io.File
import java.util.concurrent.Callable
import javax.inject.Inject

class CheckLocalFileUseCase @Inject constructor() {

    internal class RecordExistsCallable(private val record: Record) : Callable<Record?> {

        override fun call(): Record? {
            return findExistingRecord()
        }

        // Returns the record only if its local video or audio file exists, null otherwise
        private fun findExistingRecord(): Record? {
            // A withVideo record checks only videoPath, and any other record checks only
            // audioPath.
            val path = if (record.withVideo) record.pathContainer.videoPath else record.pathContainer.audioPath
            return File(path).takeIf { it.exists() }
                    ?.let { record }
        }
    }

    /**
     * When the callable returns null, fromCallable completes empty, so a missing file yields an
     * empty Maybe rather than an error.
     */
    fun checkRecordFileExists(param: Record): Maybe<Record?> =
            Maybe.fromCallable(RecordExistsCallable(param))
}
