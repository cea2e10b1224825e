/*
 * Loads an image by URL with Glide and exposes it as an observable drawable, subscribed on the IO
 * scheduler.
 */
package com.dradario.karaoke.performance.presenters

import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.toObservable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class RxImagePresenter(
        private val activity: KaraokeActivity
) : (String) -> Observable<Drawable> {

    override fun invoke(url: String): Observable<Drawable> {
        val target = Glide
                .with(activity)
                .load(url)
                .submit()

        // The Glide request starts when submit() runs inside invoke, before anyone subscribes. A
        // failure is logged and becomes an empty completion, so subscribers get neither a drawable
        // nor an error.
        return target.toObservable()
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { e: Throwable ->
                    Timber.e("Can't load image, because of ${e.message}")
                    Observable.empty()
                }
    }

}
