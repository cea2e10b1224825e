/*
 * Contract for prefetching images by URL and later loading one as a bitmap through an RxJava
 * Single.
 */
package com.dradario.custompromos.promos.cache

import android.graphics.Bitmap

import io.reactivex.Single

interface PreCache {
    fun addToQueue(url: String)
    fun addToQueue(urls: List<String>)
    fun getImage(url: String): Single<Bitmap>
}
