/*
 * Schedules one persisted, immediately due upload job for this queue and keeps adding record ids
 * to it. If a job with that id is still pending, the record id is appended to its extras and the
 * same JobInfo is scheduled again. Otherwise a new job is built whose extras hold a one-element id
 * array. Both paths end in jobScheduler.schedule.
 */
package com.dradario.karaoke.uploading.usecase

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.uploading.UploadingJobs
import com.dradario.karaoke.uploading.UploadingService

class UploadRecordUseCase(
    private val context: Context,
    private val jobScheduler: JobScheduler
) : UseCase<String, Unit> {

    private val jobId: Int = UploadingJobs.QUEUE_UPLOADING.jobId

    /**
     * Scheduling a JobInfo whose id is already pending replaces that pending job, so only one
     * upload job for this queue exists at a time.
     */
    override fun execute(param: String) {
        (jobScheduler.allPendingJobs
            .firstOrNull { it.id == jobId }
            ?.queueRecordId(param)
            ?: createNewJob(param))
            .let(jobScheduler::schedule)
    }

    private fun createNewJob(recordId: String): JobInfo =
        JobInfo.Builder(jobId, ComponentName(context, UploadingService::class.java))
            .setOverrideDeadline(0)
            .setExtras(PersistableBundle().apply { putStringArray("UPLOADING_RECORD_IDS", arrayOf(recordId)) })
            .setPersisted(true)
            .build()

    // Appends the record id to the ids already queued in the pending job
    private fun JobInfo.queueRecordId(recordId: String): JobInfo {
        // A job without the array starts from an empty list.
        val idsList = (extras.getStringArray("UPLOADING_RECORD_IDS") ?: arrayOf<String>()).toMutableList()
        // Duplicates are skipped: queuing "a" into ["a"] leaves the extras unchanged.
        if(!idsList.contains(recordId)) {
            idsList.add(recordId)
            extras.putStringArray("UPLOADING_RECORD_IDS", idsList.toTypedArray())
        }
        return this
    }
}
