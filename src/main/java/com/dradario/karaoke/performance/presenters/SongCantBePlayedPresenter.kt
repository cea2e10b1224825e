/*
 * Shows a non-cancelable dialog with an OK button and the recording timeout message when asked,
 * exposed as an observable of Unit.
 */
package com.dradario.karaoke.performance.presenters

import com.dradario.karaoke.R
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.util.RxDialogBuilder
import com.dradario.karaoke.util.asObservable
import io.reactivex.Observable

class SongCantBePlayedPresenter(
        private val activity: KaraokeActivity
) : (Boolean) -> Observable<Unit> {

    override fun invoke(needShow: Boolean): Observable<Unit> {
        // A false flag gives an empty observable that completes at once, and no dialog is ever
        // built.
        if (!needShow) return Observable.empty()

        return RxDialogBuilder(activity)
                .setRxPositiveButton(android.R.string.ok)
                .setMessage(R.string.recording_video_timeout_dialog)
                .setCancelable(false)
                .asObservable()
                .map { Unit }
    }
}
