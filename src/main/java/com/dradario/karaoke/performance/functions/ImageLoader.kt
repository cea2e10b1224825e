/*
 * Loads an image from a URL through Glide as an RxJava Observable of Drawable, subscribed on the
 * IO scheduler. Any load failure is logged and turned into an empty stream that completes without
 * emitting, so callers never receive an error from it.
 */
package com.dradario.karaoke.performance.functions

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.extensions2.toObservable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ImageLoader(private val activity: BaseActivity) : (String) -> Observable<Drawable> {
    override fun invoke(url: String): Observable<Drawable> = Glide.with(activity).load(url).submit()
        .toObservable()
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext(ErrorHandler)

    private object ErrorHandler : Function<Throwable, Observable<Drawable>> {
        override fun apply(t: Throwable): Observable<Drawable> {
            Timber.e("Can't load image, because of ${t.message}")
            return Observable.empty()
        }

    }
}
