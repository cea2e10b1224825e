/*
 * Asks through a cancelable dialog whether to upload without Wi-Fi and reports the choice as an
 * Observable<Boolean>.
 */
package com.dradario.karaoke.uploading.presenters

import android.content.Context
import android.content.DialogInterface
import com.dradario.karaoke.uploading.R
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import io.reactivex.Observable

class UploadNoWifiDialogPresenter(private val context: Context) : (Boolean) -> Observable<Boolean> {

    /**
     * A false visibility returns an empty Observable that completes without emitting and shows
     * nothing; otherwise each result of the dialog's asObservable maps to true only when it equals
     * BUTTON_POSITIVE.
     */
    override fun invoke(visibility: Boolean): Observable<Boolean> = if (!visibility) Observable.empty() else
        CustomizableDialogBuilder(context)
                .setPicture(R.drawable.no_wifi_uploading_dialog_icon)
                .setCaption(R.string.uploading_no_wifi_dialog_title)
                .setText(R.string.uploading_no_wifi_dialog_body)
                .setHighlightedButton(R.string.uploading_no_wifi_dialog_btn_upload)
                .setNonHighlightedButton(R.string.uploading_no_wifi_dialog_btn_cancel)
                .setCancelable(true)
                .asObservable()
                .map { it == DialogInterface.BUTTON_POSITIVE }
}
