/*
 * Shows a message about a missing network that cannot be cancelled and has a single OK button, and
 * emits Unit for each result of the dialog stream. When shouldShow is false it returns an empty
 * Observable instead.
 */
package com.dradario.karaoke.performance.camera_setup.presenters

import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.util.RxDialogBuilder
import com.dradario.karaoke.util.asObservable

import io.reactivex.Observable

class NetworkDialogPresenter(private val activity: KaraokeActivity) : (Boolean) -> Observable<Unit> {

    override fun invoke(shouldShow: Boolean): Observable<Unit> {
        if (!shouldShow) return Observable.empty()

        return RxDialogBuilder(activity)
            .setRxPositiveButton(android.R.string.ok)
            .setMessage(R.string.noNetworkDescr)
            .setCancelable(false)
            .asObservable()
            .map { }
    }
}
