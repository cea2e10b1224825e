/*
 * Exposes the presenter's enableCameraObservable as a plain function over a Boolean stream,
 * returning whatever source the presenter builds from it.
 */
package com.dradario.karaoke.performance.tune

import io.reactivex.Observable
import io.reactivex.ObservableSource

class CameraObservableFunction2(private val presenter: TunePresenter) : (Observable<Boolean>) -> ObservableSource<Boolean> by object : (Observable<Boolean>) -> ObservableSource<Boolean> {
    override fun invoke(p1: Observable<Boolean>): ObservableSource<Boolean> {
        return presenter.enableCameraObservable(p1)
    }
}
