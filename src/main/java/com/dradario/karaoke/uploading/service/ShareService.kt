/*
 * Uploads a record when needed and then opens the system share chooser with the returned viewer
 * link. prepareAndShare first runs the no-Wi-Fi check; a true answer starts an upload that reports
 * into the shared relay, while a false answer pushes a success response straight into it. A second
 * subscription waits for the first relay response and shares only when it is successful and
 * carries a non-blank viewer URL. The returned Single maps that same first response to its status,
 * and release tears down the internal subscriptions.
 */
package com.dradario.karaoke.uploading.service

import android.content.Context
import android.content.Intent
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.common.R
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.uploading.InternalUploadingResponse
import com.dradario.karaoke.uploading.SyncUploadingController
import com.dradario.karaoke.uploading.entity.UploadingPostStatus
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class ShareService(
    val context: Context,
    private val syncUploadingController: SyncUploadingController,
    private val showNoWifiDialogUseCase: ShowNoWifiDialogUseCase
) {
    private var disposables = CompositeDisposable()
    /**
     * PublishRelay replays nothing, so only subscribers already attached when a response is
     * accepted will see it.
     */
    private val shareFinishedRelay = PublishRelay.create<InternalUploadingResponse>()

    private fun share(url: String) {

        val shareTitle = context.getString(R.string.playback_share_cta_label)

        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, shareTitle)
            putExtra(Intent.EXTRA_TEXT, url)
        }.let { intent ->
            Intent.createChooser(intent, shareTitle).apply {
                // Needed because the context may not be an Activity, and starting an activity from
                // a non-Activity context requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        }
    }

    fun prepareAndShare(record: Record): Single<UploadingPostStatus> {

        disposables.add(showNoWifiDialogUseCase.execute(record)
            .safetySubscribe {
                if (it) {
                    syncUploadingController.uploadRecord(record.recordId, shareFinishedRelay)
                        .safetySubscribe()
                } else {
                    shareFinishedRelay.accept(InternalUploadingResponse(UploadingPostStatus.POST_SUCCESS))
                }
            })

        // firstOrError takes a single response and then unsubscribes, so later relay values never
        // trigger another share.
        disposables.add(shareFinishedRelay.firstOrError()
            .filter { it.status == UploadingPostStatus.POST_SUCCESS }
            .filter { it.viewerUrl.isNullOrBlank().not() }
            .safetySubscribe { response -> share(response.viewerUrl!!) })

        return shareFinishedRelay.firstOrError().map { it.status }
    }

    fun release() {
        // Once disposed, a CompositeDisposable immediately disposes anything added later, so
        // prepareAndShare subscriptions made after release never stay active.
        disposables.dispose()
    }

}
