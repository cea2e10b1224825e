/*
 * Decides whether to show the headphones dialog and returns it as an Observable<Unit> that emits
 * for each value the dialog emits. Two preference flags suppress the dialog or add an opt-out
 * button to it.
 */
package com.dradario.karaoke.game.voice.ui.game.presenter

import android.content.Context
import android.content.DialogInterface
import com.dradario.karaoke.game.voice.R
import com.dradario.karaoke.prefs.GamePreferences
import com.dradario.karaoke.util.asObservable
import com.dradario.karaoke.views.CustomizableDialogBuilder
import io.reactivex.Observable

class GameHeadphonesDialogPresenter(private val context: Context, private val preferences: GamePreferences) :
    (Boolean) -> Observable<Unit> {
    override fun invoke(shouldShow: Boolean): Observable<Unit> {

        val headphonesNotRequired = !shouldShow

        // An empty observable completes without emitting, so callers get no dialog when headphones
        // aren't required or the user has opted out.
        if (headphonesNotRequired || preferences.headphonesDialogWasDismissed) return Observable.empty()

        val builder = CustomizableDialogBuilder(context)
            .setPicture(R.drawable.dialog_headphones)
            .setCaption(R.string.voice_game_dialog_headphones)
            .setHighlightedButton(R.string.voice_game_ok)

        // The opt-out button appears only from the second call on, because the .apply below sets
        // the shown flag as soon as invoke builds the chain, not when the user presses a button.
        if (preferences.headphonesDialogWasShown) {
            builder.setNonHighlightedButton(R.string.voice_game_dialog_headphones_dont_show)
        }

        return builder
            .asObservable()
            .doOnNext {
                if (it == DialogInterface.BUTTON_NEGATIVE) {
                    preferences.headphonesDialogWasDismissed = true
                }
            }
            .apply { preferences.headphonesDialogWasShown = true }
            .map { Unit }
    }
}
