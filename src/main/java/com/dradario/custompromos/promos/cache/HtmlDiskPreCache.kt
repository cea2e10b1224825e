/*
 * Fetches HTML banner sources over HTTP and keeps them in a Cache keyed by getFileName(url). Both
 * addToQueue and getHtml go through loadAndSaveBanner. A cached entry is delivered at once on the
 * calling thread; otherwise the request runs on the io scheduler, and the body is stored and
 * handed over on the main thread. Prefetching passes null callbacks, so its results and errors
 * only reach the log.
 */
package com.dradario.custompromos.promos.cache

import android.content.Context
import android.util.Log

import com.dradario.custompromos.loader.fastnetworking.reactive.LoaderOnSubscribe
import com.dradario.custompromos.loader.fastnetworking.reactive.LoaderResult
import com.dradario.custompromos.utils.getFileName

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.Request

class HtmlDiskPreCache(private val cache: Cache, private val context: Context) : HtmlPreCache {
    companion object {
        val TAG: String = HtmlDiskPreCache::class.java.simpleName
    }

    private fun getHtmlBannerFromCache(url: String): String {
        return cache.get(getFileName(url), String::class.java)
    }

    /**
     * Wrapping loading using (Rx)Loader.
     */
    private fun loadAndSaveBanner(url: String, callbacks: HtmlPreCache.Callbacks?) {
        // A cache hit makes no network call, and onReceive fires before this method returns.
        if (isCached(url)) { // if cached getting from cache
            Log.d(TAG, "Htlm banner is getting from cache by $url.")
            callbacks?.onReceive(getHtmlBannerFromCache(url))
            return
        }

        Log.d(TAG, "Start loading html banner from $url.")

        val request = Request.Builder()
                .url(url)
                .get()
                .build()

        // firstElement keeps only the first LoaderResult. Each call builds its own OkHttpClient.
        // The subscription is not kept, so nothing here can cancel a load once it has started.
        LoaderOnSubscribe.deferObservable(request, OkHttpClient())
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableMaybeObserver<LoaderResult>() {
                    // A Maybe calls onComplete only when the loader finishes without emitting a
                    // result; in that case neither callback is invoked.
                    override fun onComplete() {
                        Log.d(TAG, "Loading html banner from $url finished successfully.")
                    }

                    override fun onError(e: Throwable) {
                        Log.e(TAG, "Error has occurred during loading html banner from $url", e)
                        callbacks?.onError(e)
                    }

                    // The body is cached before the callback, so a later isCached check on this
                    // url is true. A null body stores nothing, so the next request for the url
                    // goes to the network again.
                    override fun onSuccess(response: LoaderResult) {
                        val body = response.body
                        if (body != null) {
                            cache.put(getFileName(url), body)
                            callbacks?.onReceive(body)
                        } else {
                            callbacks?.onError(IllegalArgumentException("No response body!"))
                        }
                    }
                })
    }

    override fun addToQueue(url: String) {
        loadAndSaveBanner(url, null)
    }

    override fun addToQueue(urls: List<String>) {
        urls.forEach { url -> addToQueue(url) }
    }

    override fun getHtml(url: String, callbacks: HtmlPreCache.Callbacks) {
        loadAndSaveBanner(url, callbacks)
    }

    override fun isCached(url: String): Boolean {
        return cache.hasCache(getFileName(url))
    }
}
