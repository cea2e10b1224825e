/*
 * Shows a non-cancelable success dialog with a picture, a caption and one highlighted button when
 * visibility is true, mapping each dialog emission to Unit. When visibility is false, it returns
 * an Observable that completes at once without emitting.
 */
package com.dradario.karaoke.performance.completion.presenters

import android.content.Context

import com.dradario.karaoke.R
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder

import io.reactivex.Observable

class SuccessDialogPresenter(private val context: Context) : Function1<Boolean, Observable<Unit>> {

    override fun invoke(visibility: Boolean): Observable<Unit> = when {
        !visibility -> Observable.empty()
        else -> CustomizableDialogBuilder(context)
                .setPicture(R.drawable.dialog_completion_success)
                .setCaption(R.string.completion_success_dialog_text)
                .setHighlightedButton(R.string.completion_success_dialog_button)
                .setCancelable(false)
                .asObservable()
                .map { }
    }
}
