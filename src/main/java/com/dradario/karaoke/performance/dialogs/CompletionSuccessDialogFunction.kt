/*
 * Given false, this returns an empty Observable; given true, it shows a non-cancelable success
 * dialog with a picture, a caption and one highlighted button. Whatever asObservable emits is
 * mapped to true, so subscribers only ever see true.
 */
package com.dradario.karaoke.performance.dialogs

import android.content.Context
import com.dradario.karaoke.R
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import io.reactivex.Observable

class CompletionSuccessDialogFunction(private val context: Context) : (Boolean) -> Observable<Boolean> {

    override fun invoke(show: Boolean): Observable<Boolean> = when (show) {
        false -> Observable.empty()
        else -> CustomizableDialogBuilder(context)
            .setPicture(R.drawable.dialog_completion_success)
            .setCaption(R.string.completion_success_dialog_text)
            .setHighlightedButton(R.string.completion_success_dialog_button)
            .setCancelable(false)
            .asObservable()
            .map { true }
    }
}
