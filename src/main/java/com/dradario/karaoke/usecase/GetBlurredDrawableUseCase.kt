/*
 * Loads the image named by the string through Glide, blurs it and emits it as a Drawable, with the
 * work subscribed on the io scheduler. A load error is logged and becomes an empty completion
 * instead of an error.
 */
package com.dradario.karaoke.usecase

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.toObservable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import timber.log.Timber

/**
 * These constants are passed to BlurTransformation as its radius and sampling.
 */
private const val RADIUS = 5
private const val SAMPLING = 2

class GetBlurredDrawableUseCase @Inject constructor(
    private val context: Context
) : UseCase<String, Observable<Drawable>> {

    override fun execute(param: String): Observable<Drawable> =
        Glide.with(context)
            .load(param)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(RADIUS, SAMPLING)))
            .submit()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { e: Throwable ->
                Timber.e("Can't load image, because of ${e.message}")
                // Callers get no item and no error on failure, so they must treat a completion
                // without a value as "no image".
                Observable.empty()
            }
}
