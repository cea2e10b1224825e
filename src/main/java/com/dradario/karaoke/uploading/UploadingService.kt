/*
 * Runs the uploading jobs on the Android job scheduler. The synchronization job checks whether
 * uploading is allowed, then resets the upload state and starts uploading through the controller.
 * The queue job queues the record ids passed in the job extras and triggers synchronization when
 * any record needs it. The ids of running jobs are kept in currentJobs, and a job is finished only
 * after its id is removed from that set, which stops completion and disposal from both reporting
 * it. All subscriptions share one CompositeDisposable, which is cleared when a job stops and when
 * the service is destroyed.
 */
package com.dradario.karaoke.uploading

import android.app.job.JobParameters
import android.app.job.JobService

import com.dradario.karaoke.uploading.usecase.SynchronizeUseCase
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase

import dagger.android.AndroidInjection

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.CopyOnWriteArraySet

import javax.inject.Inject

import timber.log.Timber

class UploadingService : JobService() {

    @Inject
    lateinit var syncUseCase: SynchronizeUseCase

    @Inject
    lateinit var uploadingAllowedUseCase: UploadingAllowedUseCase

    @Inject
    lateinit var uploadingController: AsyncUploadingController

    private val disposables = CompositeDisposable()
    /**
     * A copy-on-write set lets reportActiveJobs iterate it while the Rx callbacks add or remove
     * ids.
     */
    private val currentJobs = CopyOnWriteArraySet<Int>()

    private fun queueUploading(job: JobParameters) {
        // Precondition: the extras must carry the record id array; if they do not, !! throws
        // inside onStartJob.
        val recordIds = job.extras.getStringArray(EXTRA_UPLOADING_RECORD_IDS)!!
        // Ids are queued one at a time, in order, and reduce ORs the results, so [false, true,
        // false] gives true. An empty array gives an empty Maybe, and synchronization is not
        // triggered.
        disposables.add(Observable.fromArray(*recordIds)
            .concatMapSingle { recordId -> uploadingController.queueRecord(recordId) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .reduce { prev, next -> prev || next }
            .filter { needSynchronization -> needSynchronization }
            .doOnDispose {
                // remove() succeeds for only one of this handler and doFinally, so jobFinished is
                // called once. On disposal it asks for the job to be rescheduled.
                if (currentJobs.remove(job.jobId)) {
                    jobFinished(job, true)
                }
            }
            .doFinally {
                // On success, an empty result or an error, the job finishes without being
                // rescheduled.
                if (currentJobs.remove(job.jobId)) {
                    jobFinished(job, false)
                }
            }
            .subscribe(
                { _ -> syncUseCase.execute(Unit) },
                { err -> Timber.e(err, "Unable to queue record") }
            ))
    }

    /**
     * Builds a log string such as "[a, b]"; a length above 1 means an id has already been written.
     */
    private fun reportActiveJobs(): String {
        val builder = StringBuilder("[")
        currentJobs.forEach { integer ->
            if (builder.length > 1) {
                builder.append(", ")
            }

            builder.append(integer)
        }

        return builder.append(']').toString()
    }

    /**
     * If uploading is not allowed, the filter gives an empty Maybe and the Completable completes,
     * so the job finishes without rescheduling. andThen makes the reset finish before uploading
     * starts.
     */
    private fun synchronize(job: JobParameters) {
        disposables.add(
            uploadingAllowedUseCase.execute(Unit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { allowed -> allowed }
                .flatMapCompletable {
                    Completable.fromAction { Timber.d("Initiate synchronization.") }
                        .andThen(uploadingController.resetUploadingState())
                        .doOnComplete { Timber.d("Reset uploading state successfully. Starting synchronization.") }
                        .andThen(uploadingController.startUploading())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose {
                    Timber.d("Disposing synchronization. Has active jobs ${reportActiveJobs()}")
                    if (currentJobs.remove(job.jobId)) {
                        jobFinished(job, true)
                    }
                }
                .subscribe(
                    {
                        // Completion and error both finish the job without rescheduling.
                        currentJobs.remove(job.jobId)
                        Timber.d("Synchronization completed. Has active jobs ${reportActiveJobs()}")
                        jobFinished(job, false)
                    },
                    { error ->
                        currentJobs.remove(job.jobId)
                        Timber.e(error, "Unable to perform synchronization")
                        jobFinished(job, false)
                    }
                )
        )
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so the lateinit fields are set before any job
        // callback.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Clearing disposes the pending work, and its doOnDispose handlers may still call
        // jobFinished.
        disposables.clear()
        super.onDestroy()
    }

    override fun onStartJob(job: JobParameters): Boolean {
        // Unknown ids fall back to the raw number, which is used only in the error message.
        val jobName = UploadingJobs.getValueFrom(job.jobId) ?: "id ${job.jobId}"
        Timber.d("Starting job ${UploadingJobs.getValueFrom(job.jobId)}. Has work left ${reportActiveJobs()}")

        currentJobs += job.jobId

        when (job.jobId) {
            UploadingJobs.SYNCHRONIZATION.jobId -> synchronize(job)
            UploadingJobs.QUEUE_UPLOADING.jobId -> queueUploading(job)

            else -> {
                // The id is removed before error() throws, so an unknown job is not left in the
                // set.
                currentJobs -= job.jobId

                error("Unknown uploading request. Job $jobName.")
            }
        }

        // Returning true means the work goes on asynchronously until jobFinished is called.
        return true
    }

    override fun onStopJob(job: JobParameters): Boolean {
        // This is measured before this job's id is removed, so it is true whenever this job was
        // still active; the result asks for rescheduling.
        val hasWorkLeft = currentJobs.isNotEmpty()
        Timber.d("Stopping job ${UploadingJobs.getValueFrom(job.jobId)}. Has work left $hasWorkLeft")
        currentJobs -= job.jobId
        // Disposes the pending subscriptions of every job. Because this job's id is already gone,
        // its own dispose handler does not call jobFinished, but other active jobs finish with a
        // reschedule request.
        disposables.clear()

        return hasWorkLeft
    }

    companion object {
        const val EXTRA_UPLOADING_RECORD_IDS = "UPLOADING_RECORD_IDS"
    }
}
