/*
 * Decides whether a record's upload may go ahead, asking the user when on a mobile connection. It
 * takes the first network update. On mobile it checks whether the record is already uploaded or in
 * process; otherwise it treats the record as handled. Only when that check is false and cellular
 * use isn't yet allowed does it show the dialog on the UI thread and save the answer as the
 * cellular preference. Every other path, including a network stream with no updates, ends empty
 * and becomes true.
 */
package com.dradario.karaoke.uploading.usecase

import android.app.Activity
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.Record
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.uploading.presenters.UploadNoWifiDialogPresenter
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import io.reactivex.Single
import javax.inject.Inject

class ShowNoWifiDialogUseCase @Inject constructor(
    activity: Activity,
    private val uploadingDbService: UploadingDbService,
    private val uploadingPreferencesService: UploadingPreferencesService,
    private val networkAccessibilityService: NetworkAccessibilityService
) : UseCase<Record, Single<Boolean>> {
    private val uploadNoWifiDialogPresenter = UploadNoWifiDialogPresenter(activity)

    override fun execute(param: Record): Single<Boolean> =
        networkAccessibilityService.getNetworkUpdates()
            .firstElement()
            .flatMapSingle {
                if (it.isMobile) {
                    uploadingDbService
                        .hasRecordUploadedOrInProcess(param.recordId)
                } else {
                    // Non-mobile networks yield true so the next filter drops them and no dialog
                    // appears.
                    Single.just(true)
                }
            }
            .filter {
                it.not()
            }
            .filter {
                !uploadingPreferencesService.canUseCellularNetwork
            }
            .observeOnUI()
            .flatMap {
                // Only the first answer counts. For example, on mobile with an unuploaded record
                // and cellular off, answering no stores false and emits false. A dialog that emits
                // nothing falls through to true.
                uploadNoWifiDialogPresenter.invoke(true)
                    .doOnNext {
                        uploadingPreferencesService.canUseCellularNetwork = it
                    }
                    .firstElement()
            }.switchIfEmpty(Single.just(true))
}
