/*
 * Decides whether to show a headphones advice dialog and turns the user's button presses into Unit
 * events. When shouldShow is false, or the user once pressed the negative button, nothing is shown
 * and the returned Observable completes at once.
 */
package com.dradario.karaoke.performance.camera_setup.presenters

import android.content.DialogInterface

import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder

import io.reactivex.Observable

class HeadphonesDialogPresenter(
    private val activity: KaraokeActivity,
    private val preferences: PerformancePreferenceService
) : (Boolean) -> Observable<Unit> {

    override fun invoke(shouldShow: Boolean): Observable<Unit> {
        if (!shouldShow || preferences.headphonesDialogWasDismissed) return Observable.empty()

        val builder = CustomizableDialogBuilder(activity)
            .setPicture(R.drawable.dialog_headphones)
            .setCaption(R.string.dialogHeadphonesTitle)
            .setText(R.string.dialogHeadphonesText)
            .setHighlightedButton(R.string.dialogHeadphonesHighlightedButton)

        // The second button only appears from the second showing on, so a dismissal can only be
        // stored after the dialog has appeared once before.
        if (preferences.headphonesDialogWasShown) {
            builder.setNonHighlightedButton(R.string.dialogHeadphonesNonHighlightedButton)
        }

        // The shown flag is set while invoke builds the chain, before anything subscribes. A
        // negative-button press stores the dismissal, so later calls return empty.
        return builder.asObservable()
            .doOnNext { if (it == DialogInterface.BUTTON_NEGATIVE) preferences.headphonesDialogWasDismissed = true }
            .also { preferences.headphonesDialogWasShown = true }
            .map { Unit }
    }
}
