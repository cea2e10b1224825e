/*
 * Builds the headphones advice dialog as an observable, or an empty observable when not requested
 * or when the user has turned it off permanently. Two preferences carry state between calls: the
 * shown flag is set on every call that builds the dialog, and the dismissed flag is set when the
 * negative button is pressed. Each button result is mapped to Unit.
 */
package com.dradario.karaoke.performance.camerasetup.actions

import android.content.DialogInterface
import com.dradario.karaoke.R
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.extensions.toObservable
import com.dradario.karaoke.performance.services.impls.PerformancePreferences
import com.dradario.karaoke.views.CustomizableDialogBuilder
import io.reactivex.Observable

class HeadphonesDialogAction(
        private val activity: BaseActivity,
        private val preferences: PerformancePreferences
) : (Boolean) -> Observable<Unit> {

    override fun invoke(show: Boolean): Observable<Unit> {
        return if (show && !preferences.isHeadphonesDialogDismissed) {
            CustomizableDialogBuilder(activity)
                    .setPicture(R.drawable.dialog_headphones)
                    .setCaption(R.string.dialogHeadphonesTitle)
                    .setText3(R.string.dialogHeadphonesText)
                    .setHighlightedButtonText(R.string.dialogHeadphonesHighlightedButton).apply {
                        // The shown flag is set by an earlier call, so the first showing offers
                        // only the highlighted button and later showings add the opt-out button.
                        if (preferences.isHeadphonesDialogShown) {
                            setNonHighlightedButtonText(R.string.dialogHeadphonesNonHighlightedButton)
                        }
                    }.toObservable()
                    .doOnNext {
                        // The negative button is the opt-out, and once it is pressed every later
                        // call returns an empty observable.
                        if (it == DialogInterface.BUTTON_NEGATIVE) {
                            preferences.isHeadphonesDialogDismissed = true
                        }
                    }
                    .also {
                        // The `also` block runs while the chain is being built, not on
                        // subscription, so the flag is set even if the observable is never
                        // subscribed.
                        preferences.isHeadphonesDialogShown = true
                    }.map { Unit }
        } else Observable.empty()
    }
}
