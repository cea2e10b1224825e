/*
 * Prefetches and loads images through Glide. addToQueue starts download-only requests that fill
 * Glide's cache without handing anything back. getImage wraps a center-cropped bitmap load in an
 * RxJava Single. The target of that load is remembered, so disposing the Single clears the Glide
 * request.
 */
package com.dradario.custompromos.promos.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

import io.reactivex.Single

class GlidePreCacheImpl(private val context: Context) : PreCache {

    override fun addToQueue(url: String) {
        // The future returned by submit() is dropped, so the download runs in the background and
        // its outcome is never reported.
        Glide.with(context).downloadOnly()
                .load(url)
                .submit()
    }

    override fun addToQueue(urls: List<String>) {
        urls.forEach { url ->
            addToQueue(url)
        }
    }

    override fun getImage(url: String): Single<Bitmap> {
        // Declared outside create so doOnDispose can reach the target assigned inside the
        // subscription; it stays null until the Single is subscribed.
        var imageTarget: Target<Bitmap>? = null

        return Single.create<Bitmap> { emitter ->
            imageTarget = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(RequestOptions
                            .centerCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(object : CustomTarget<Bitmap>() {
                        // Clearing the request on dispose calls back here. The check keeps that
                        // from sending an error to a disposed emitter, which RxJava would pass to
                        // its global error handler.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            if (!emitter.isDisposed) {
                                emitter.onError(IllegalStateException("Image was cleared or loading was cancelled"))
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            emitter.onError(IllegalStateException("Can't load image with url: $url"))
                        }

                        override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                            emitter.onSuccess(bitmap)
                        }
                    })
        }.doOnDispose {
            imageTarget?.let {
                Glide.with(context).clear(it)
            }
        }
    }
}
