/*
 * Turns a flag into either an empty observable or a single-button message dialog whose result is
 * mapped to Unit.
 */
package com.dradario.karaoke.performance.camerasetup.actions

import com.dradario.karaoke.R
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.util.RxDialogBuilder
import com.dradario.karaoke.extensions.toObservable
import io.reactivex.Observable

class NoNetworkDialogAction(private val activity: BaseActivity) : (Boolean) -> Observable<Unit> {

    override fun invoke(noCamera: Boolean): Observable<Unit> {
        // A false flag returns at once. Otherwise the dialog cannot be cancelled, so it closes
        // only through the OK button.
        return if (!noCamera) return Observable.empty() else {
            RxDialogBuilder(activity)
                    .addPositiveButton(android.R.string.ok)
                    .setMessage(R.string.noNetworkDescr)
                    .setCancelable(false)
                    .toObservable()
                    .map { Unit }
        }
    }
}
