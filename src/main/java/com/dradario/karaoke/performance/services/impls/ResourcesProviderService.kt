/*
 * Downloads a song's audio track and lyrics into the app cache with OkHttp and reports progress as
 * LoadingStatus streams. A URL whose cache file already exists succeeds at once. Otherwise load()
 * builds one cached download per URL and keeps it in a per-kind task map, so callers asking for
 * the same URL while it runs share it. Downloads wait for the first timeout value from the
 * constructor's observable, and loadResourcesFor joins both results into one status carrying both
 * paths.
 */
package com.dradario.karaoke.performance.services.impls

import android.os.Looper
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.performance.services.HttpError
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.InternalError
import com.dradario.karaoke.performance.services.LoadingError
import com.dradario.karaoke.performance.services.LoadingResult
import com.dradario.karaoke.performance.services.LoadingStatus
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.ResponseTypeValidated
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.services.FilesService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class ResourcesProviderService(
    private val okHttpClient: OkHttpClient,
    private val filesService: FilesService,
    loadingTimeoutObs: Observable<Long>
) : IResourceProviderService {

    /**
     * Maps a URL to its in-flight download; the entry is added when load() builds it and removed
     * when its result reaches doOnNext.
     */
    private val trackTasks = ConcurrentHashMap<String, Observable<LoadingStatus>>()
    private val lrcTasks = ConcurrentHashMap<String, Observable<LoadingStatus>>()
    /**
     * Holds only the first value of loadingTimeoutObs, used as milliseconds; downloads block on
     * take(1) until it arrives.
     */
    private val loadingTimeout = BehaviorRelay.create<Long>()

    init {
        loadingTimeoutObs.firstOrError().subscribe(loadingTimeout)
    }

    private fun checkFile(name: String): Boolean {
        return filesService.createFileInCache(getFileName(name)).exists()
    }

    private inner class DownloadTask(
        val url: String,
        val file: File,
        val timeout: Long
    ) : ObservableOnSubscribe<LoadingStatus> {

        private fun execute(
            request: Request,
            emitter: ObservableEmitter<LoadingStatus>
        ) {
            // The response is closed by use, and any status other than 200 ends the stream with
            // HttpError before the body is read.
            okHttpClient.newCall(request).execute().use { it.apply {
                if (code != 200) {
                    emitter.onNext(HttpError(code, message))
                    emitter.onComplete()
                    return
                } else {
                    emitter.onNext(ResponseTypeValidated())
                }
                body?.run {
                    val contentLength = contentLength()
                    val input = byteStream()
                    val output = FileOutputStream(file)
                    var total: Long = 0

                    val data = ByteArray(4096)
                    output.use {
                        var count = input.read(data)
                        while (count != -1) {
                            total += count.toLong()
                            output.write(data, 0, count)
                            count = input.read(data)
                        }
                    }
                    // Success only when the bytes written match the length the response declared,
                    // or when the response declared no length.
                    if (contentLength == -1L || contentLength == total) {
                        emitter.onNext(LoadingSuccess(SongResources(file.path)))
                    } else {
                        emitter.onNext(InternalError(IllegalStateException("File isn't fully loaded Thread ${Thread.currentThread().id}")))
                    }
                    emitter.onComplete()
                    close()
                }
            } }
        }

        override fun subscribe(emitter: ObservableEmitter<LoadingStatus>) {

            // The timeout is sent only as request headers; the client's own timeouts are not
            // changed here.
            val request = Request.Builder()
                .addHeader("CONNECT_TIMEOUT", timeout.toString())
                .addHeader("READ_TIMEOUT", timeout.toString())
                .url(url)
                .build()

            try {
                execute(request, emitter)
            } catch (e: IOException) {
                emitter.onNext(InternalError(e))
                emitter.onComplete()
            }
        }
    }

    private fun load(
        url: String,
        tasksMap: MutableMap<String, Observable<LoadingStatus>>
    ): Observable<LoadingStatus> {
        // Throws IllegalStateException when called off the main thread, which keeps callers' map
        // lookups on that thread.
        check(Looper.myLooper() == Looper.getMainLooper()) { "Resources are loaded from the main thread" }

        val file = filesService.createFileInCache(getFileName(url))

        // A running download is reused before the file check, because its file exists while it is
        // only partly written.
        return when {
            tasksMap.containsKey(url) ->
                tasksMap[url]!!

            file.exists() ->
                Observable.just(LoadingSuccess(SongResources(file.path)))

            else -> {
                // With a timeout of 15000, a wait of 15 s before the first status, or between
                // statuses, emits InternalError(SocketTimeoutException). This includes the whole
                // body copy after ResponseTypeValidated. Statuses that aren't LoadingResult are
                // then dropped.
                loadingTimeout.take(1)
                    .observeOn(Schedulers.io())
                    .flatMap { timeout ->
                        Observable.create(DownloadTask(url, file, timeout))
                            .timeout(
                                timeout,
                                TimeUnit.MILLISECONDS,
                                Observable.just(InternalError(SocketTimeoutException()))
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .observeOn(Schedulers.io())
                    }
                    .filter { it is LoadingResult }
                    .subscribeOn(Schedulers.io())
                    .observeOnUI()
                    .doOnNext {
                        // Removing the entry sends the next load() call to the file check, and
                        // deleting on error keeps a partial file from later counting as success.
                        tasksMap.remove(url)
                        if (it is LoadingError) {
                            file.delete()
                        }
                    }
                    .cache()
                    .apply {
                        // Stored before anyone subscribes; cache() starts the download on the
                        // first subscription and replays it to later ones.
                        tasksMap[url] = this
                    }
            }
        }
    }

    private fun loadLrc(url: String) = load(url, lrcTasks)

    private fun loadTrack(url: String) = load(url, trackTasks)

    override fun isResourcesLoaded(info: SongDesc): Boolean {
        val trackLoaded = checkFile(info.musicUrl)
        if (!trackLoaded) return false
        return checkFile(info.lyricsUrl)
    }

    override fun loadResourcesFor(info: SongDesc): Observable<LoadingStatus> {
        // combineLatest emits only after both sources have produced a result. A track error takes
        // precedence over a lyrics error.
        return Observable.combineLatest<LoadingStatus, LoadingStatus, LoadingStatus>(
            loadTrack(info.musicUrl)
                .filter {
                    it is LoadingResult
                },
            loadLrc(info.lyricsUrl)
                .filter {
                    it is LoadingResult
                },
            BiFunction { musicTrack: LoadingStatus, lyrics: LoadingStatus ->
                when {
                    musicTrack is LoadingSuccess && lyrics is LoadingSuccess -> {
                        // The lyrics path is read from the lyrics result's trackPath.
                        LoadingSuccess(SongResources(musicTrack.resources.trackPath, lyrics.resources.trackPath))
                    }

                    musicTrack is LoadingError -> musicTrack

                    lyrics is LoadingError -> lyrics

                    else -> InternalError(IllegalArgumentException("Invalid type of  LoadResult"))
                }
            }
        )
    }

    companion object {
        fun getFileName(url: String): String {
            val list = url.split('/')
            return if (list.size < 2) list.last() else list[list.size - 2] + '_' + list[list.size - 1]
        }
    }
}
