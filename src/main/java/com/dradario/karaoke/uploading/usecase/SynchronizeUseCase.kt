/*
 * Schedules the persisted synchronization job that runs UploadingService, with the network
 * constraint chosen from the uploading preferences. Every call uses the same job id, so scheduling
 * again replaces any earlier synchronization job.
 */
package com.dradario.karaoke.uploading.usecase

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.Build
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.uploading.UploadingJobs
import com.dradario.karaoke.uploading.UploadingService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import kotlin.Unit

class SynchronizeUseCase(
    private val context: Context,
    private val jobScheduler: JobScheduler,
    private val uploadingPreferencesService: UploadingPreferencesService
) : UseCase<Unit, Unit> {

    private val jobId = UploadingJobs.SYNCHRONIZATION.jobId

    /**
     * Cellular off gives unmetered only. Cellular on with roaming allowed gives any network.
     * Cellular on without roaming gives not-roaming on API 24 and up, and any network below it,
     * since the not-roaming type only exists from API 24.
     */
    private fun getNetworkTypeCondition(): Int =
        if (uploadingPreferencesService.canUseCellularNetwork) {
            if (uploadingPreferencesService.canUploadWhenRoaming) {
                JobInfo.NETWORK_TYPE_ANY
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                JobInfo.NETWORK_TYPE_NOT_ROAMING
            } else {
                JobInfo.NETWORK_TYPE_ANY
            }
        } else {
            JobInfo.NETWORK_TYPE_UNMETERED
        }

    override fun execute(param: Unit) {
        val networkType = getNetworkTypeCondition()
        val jobInfo = JobInfo.Builder(
            jobId,
            ComponentName(context, UploadingService::class.java)
        )
            .apply { if (networkType == JobInfo.NETWORK_TYPE_ANY) setOverrideDeadline(0) }
            .setRequiredNetworkType(networkType)
            .setPersisted(true)
            .build()
        jobScheduler.schedule(jobInfo)
    }
}
