/*
 * Reports whether the synchronization upload job is already queued in the platform JobScheduler.
 * The check runs lazily inside Single.fromCallable, on whichever thread subscribes. It scans
 * pending jobs for the synchronization job id and emits true on the first match, false when none
 * matches.
 */
package com.dradario.karaoke.uploading.usecase

import android.app.job.JobScheduler
import android.content.Context
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.uploading.UploadingJobs
import io.reactivex.Single
import javax.inject.Inject
import kotlin.Unit
import timber.log.Timber

class IsSynchronizationPendingUseCase @Inject constructor(private val context: Context) : UseCase<Unit, Single<Boolean>> {

    override fun execute(param: Unit): Single<Boolean> {
        return Single.fromCallable {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

            // allPendingJobs lists only jobs scheduled by the calling app, so an empty list yields
            // false.
            for (jobInfo in jobScheduler.allPendingJobs) {
                if (UploadingJobs.SYNCHRONIZATION.jobId == jobInfo.id) {
                    Timber.d("Synchronization job already scheduled.")
                    return@fromCallable true
                }
            }

            Timber.d("Synchronization job hasn't been scheduled yet.")
            false
        }
    }
}
