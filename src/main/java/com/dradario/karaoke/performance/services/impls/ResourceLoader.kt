/*
 * Downloads a song's audio track and lyrics file into a local cache and reports progress as
 * LoadingState streams. load starts one download per resource and merges their results with
 * TrackLrcCombiner. loadResource runs on the main thread and returns, in order of preference, an
 * in-flight shared stream from trackTasks or lrcTasks, an already cached file, or a new download.
 * A new download waits for the first timeout value, runs DownloadSubscriber on an io thread and
 * delivers on the UI thread. CacheCleanupConsumer removes the task entry when a result arrives and
 * deletes the file on error.
 */
package com.dradario.karaoke.performance.services.impls

import com.bluelinelabs.conductor.internal.ThreadUtils
import com.dradario.karaoke.entities.TrackInfo
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.performance.services.HttpLoadingError
import com.dradario.karaoke.performance.services.InternalLoadingError
import com.dradario.karaoke.performance.services.Loading
import com.dradario.karaoke.performance.services.LoadingError
import com.dradario.karaoke.performance.services.LoadingResult
import com.dradario.karaoke.performance.services.LoadingState
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.PerformanceServiceResourceLoader
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.services.FileStorage
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class ResourceLoader(okHttpClient: OkHttpClient,
                     filesService: FileStorage,
                     loadingTimeoutObs: Observable<Long>) : PerformanceServiceResourceLoader {

    private val httpClient = okHttpClient
    private val trackTasks = ConcurrentHashMap<String, Observable<LoadingState>>()
    private val lrcTasks = ConcurrentHashMap<String, Observable<LoadingState>>()
    private val filesService = filesService
    /**
     * Holds the first value of loadingTimeoutObs; each download takes one value from it, so none
     * starts before that value arrives.
     */
    private val loadingTimeoutSubject = BehaviorRelay.create<Long>()

    init {
        loadingTimeoutObs.firstOrError()
                .subscribe(loadingTimeoutSubject)
    }

    override fun load(info: TrackInfo): Observable<LoadingState> {
        val trackObs = loadTrackResource(info.trackUrl).filter(TrackResultPredicate)
        val lrcObs = loadLrcResource(info.lrcUrl).filter(LrcResultPredicate)

        // combineLatest emits only once both sides have passed their filters, and again whenever
        // either side emits later.
        return Observable.combineLatest(trackObs, lrcObs, TrackLrcCombiner)
    }

    private fun loadTrackResource(url: String) = loadResource(url, trackTasks)

    private fun loadLrcResource(url: String) = loadResource(url, lrcTasks)

    private fun loadResource(url: String, tasks: MutableMap<String, Observable<LoadingState>>): Observable<LoadingState> {
        ThreadUtils.ensureMainThread()
        val key = buildCacheKey(url)
        val file = filesService.getCacheFile(key)

        // The in-flight check comes before the file check because a running download has already
        // created the file, which would otherwise be served half written.
        tasks[url]?.let {
            return it
        }

        if (file.exists()) {
            val resources = SongResources(file.path)
            return Observable.just(LoadingSuccess(resources))
        }

        // timeout is the gap in milliseconds allowed between emitted states, the first included;
        // when it passes, the download is replaced by a single InternalLoadingError wrapping
        // SocketTimeoutException.
        val observable: Observable<LoadingState> = loadingTimeoutSubject.take(1)
                .observeOn(Schedulers.io())
                .flatMap { timeout ->
                    Observable.create(DownloadSubscriber(url, file, timeout))
                            .timeout(timeout, TimeUnit.MILLISECONDS, Observable.just(InternalLoadingError(SocketTimeoutException())))
                            .observeOn(AndroidSchedulers.mainThread())
                            .observeOn(Schedulers.io())
                }
                .filter(LoadedResultPredicate)
                .subscribeOn(Schedulers.io())

        // cache() lets every caller share one download and replays its states; the stream is
        // stored under the url while the file is named by buildCacheKey, so two urls ending in the
        // same two segments use one file.
        return observable.observeOnUI()
                .doOnNext(CacheCleanupConsumer(tasks, url, file))
                .cache()
                .also { tasks[url] = it }
    }

    /**
     * Merges the track and lyrics results; an error on either side wins.
     */
    private object TrackLrcCombiner : BiFunction<LoadingState, LoadingState, LoadingState> {
        override fun apply(track: LoadingState, lrc: LoadingState): LoadingState {
            val loadingResult: LoadingState
            // The track is checked first, so when both sides fail the track's error is returned.
            when (track) {
                is LoadingSuccess -> {
                    when (lrc) {
                        is LoadingSuccess -> {
                            val resources = track.resources
                            // The lyrics download yields a SongResources holding only its own file
                            // in trackPath, so that path becomes the lyrics path, e.g. track a.mp3
                            // and lyrics b.lrc give SongResources(a.mp3, b.lrc).
                            val lrcPath = lrc.resources.trackPath
                            loadingResult = LoadingSuccess(SongResources(resources.trackPath, lrcPath))
                        }
                        is LoadingError -> loadingResult = lrc
                        else -> loadingResult =
                            InternalLoadingError(IllegalArgumentException("Invalid type of  LoadResult"))
                    }
                }
                is LoadingError -> loadingResult = track
                else -> loadingResult = if (lrc is LoadingError) lrc
                        else InternalLoadingError(IllegalArgumentException("Invalid type of  LoadResult"))
            }
            return loadingResult
        }
    }

    /**
     * This predicate and the two below pass only LoadingResult states; anything else is dropped
     * before it is combined, cached or cleaned up.
     */
    private object TrackResultPredicate : Predicate<LoadingState> {
        override fun test(loadResult: LoadingState): Boolean {
            return loadResult is LoadingResult
        }
    }

    private object LrcResultPredicate : Predicate<LoadingState> {
        override fun test(loadResult: LoadingState): Boolean {
            return loadResult is LoadingResult
        }
    }

    private object LoadedResultPredicate : Predicate<LoadingState> {
        override fun test(loadResult: LoadingState): Boolean {
            return loadResult is LoadingResult
        }
    }

    private inner class DownloadSubscriber(
        private val url: String,
        private val file: File,
        private val timeout: Long
    ) : ObservableOnSubscribe<LoadingState> {

        override fun subscribe(emitter: ObservableEmitter<LoadingState>) {
            val request = Request.Builder()
                    .addHeader("CONNECT_TIMEOUT", timeout.toString())
                    .addHeader("READ_TIMEOUT", timeout.toString())
                    .url(url)
                    .build()
            try {
                // An IOException from the call, the file open or the copy ends the stream with
                // InternalLoadingError rather than an Rx error.
                executeRequest(request, emitter)
            } catch (e: IOException) {
                emitter.onNext(InternalLoadingError(e))
                emitter.onComplete()
            }

        }

        private fun executeRequest(request: Request, emitter: ObservableEmitter<LoadingState>) {
            val response = httpClient.newCall(request).execute()
            // Any status other than 200, 204 included, becomes HttpLoadingError with the status
            // code and message, e.g. 404 and Not Found.
            if (response.code != 200) {
                emitter.onNext(HttpLoadingError(response.code, response.message))
                response.close()
                emitter.onComplete()
                return
            }
            // Loading is emitted before the body is read, marking the start of the copy.
            emitter.onNext(Loading())

            val responseBody = response.body ?: return

            val total = responseBody.contentLength()
            val inputStream = responseBody.byteStream()
            // If the file can't be opened, the body is closed before the IOException reaches
            // subscribe.
            val outputStream = try {
                FileOutputStream(file)
            } catch (e: IOException) {
                responseBody.close()
                throw e
            }

            // The body is copied in 4096-byte chunks, with progressTotal counting the bytes
            // written.
            val data = ByteArray((1024 * 4).toLong().toInt())
            var count: Int
            var progressTotal: Long = 0
            try {
                count = inputStream.read(data)
                while (count != -1) {
                    progressTotal += count.toLong()
                    outputStream.write(data, 0, count)
                    count = inputStream.read(data)
                }
            } catch (e: IOException) {
                responseBody.close()
                throw e
            } finally {
                outputStream.close()
            }

            // contentLength() is -1 when no length is sent; such a body is accepted once fully
            // read.
            if (total == -1L || total == progressTotal) {
                emitter.onNext(LoadingSuccess(SongResources(file.path)))
            } else {
                // A short body, e.g. contentLength 1000 with 800 bytes read, emits an error;
                // CacheCleanupConsumer then deletes the partial file.
                IllegalStateException("File isn't fully loaded Thread ${Thread.currentThread().id}").let { e ->
                    emitter.onNext(InternalLoadingError(e))
                }
            }
            emitter.onComplete()
            responseBody.close()
        }
    }

    private class CacheCleanupConsumer(
        private val tasks: MutableMap<String, Observable<LoadingState>>,
        private val url: String,
        private val file: File) : Consumer<LoadingState> {

        override fun accept(loadingState: LoadingState) {
            onLoadFinished(loadingState)
        }

        private fun onLoadFinished(loadingState: LoadingState) {
            // Removing the entry makes the next loadResource call for this url check the file or
            // start a new download.
            tasks.remove(url)
            if (loadingState is LoadingError) {
                // Deleting on error keeps loadResource from serving a failed download's file as a
                // cached success.
                file.delete()
            }
        }
    }

    companion object CacheKeys {
        /**
         * Builds a file name from the last two path segments of the url.
         */
        fun buildCacheKey(url: String): String {
            // For a/b/c.mp3 the split yields [a, b, c.mp3] and the key is b_c.mp3; a url with no
            // slash, such as c.mp3, is used whole.
            val pathParts = url.split('/')
            return if (pathParts.size < 2) {
                pathParts.last()
            } else {
                pathParts[pathParts.size - 2] + "_" + pathParts[pathParts.size - 1]
            }
        }
    }

}
