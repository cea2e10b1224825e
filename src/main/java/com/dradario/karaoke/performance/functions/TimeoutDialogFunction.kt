/*
 * Turns a timeout flag into an Observable that shows a non-cancelable dialog with the
 * recording-timeout message when the flag is true, emitting Unit for each Int the dialog stream
 * emits.
 */
package com.dradario.karaoke.performance.functions

import com.dradario.karaoke.R
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.util.RxDialogBuilder
import com.dradario.karaoke.extensions.toObservable
import io.reactivex.Observable
import io.reactivex.functions.Function

class TimeoutDialogFunction(private val activity: BaseActivity) : (Boolean) -> Observable<Unit> {

    /**
     * False yields an empty Observable, which completes at once without emitting, so nothing
     * downstream fires.
     */
    override fun invoke(timeout: Boolean): Observable<Unit> = if (timeout) {
        RxDialogBuilder(activity)
            .b(android.R.string.ok)
            .setMessage(R.string.recording_video_timeout_dialog)
            .setCancelable(false)
            .toObservable()
            .map(UnitMapper)
    } else Observable.empty()

    private object UnitMapper : Function<Int, Unit> {
        override fun apply(t: Int): Unit = Unit
    }

}
