/*
 * Downloads a song's backing track, lyrics, optional MIDI guide and optional voice track into the
 * file cache and reports progress as LoadingStatus streams. loadResourcesFor combines four
 * per-resource streams, each built by load. load returns a cached file at once, reuses an
 * in-flight shared download from one of four per-kind maps, or starts a DownloadTask on the io
 * scheduler, bounded by the first timeout value received. The voice track URL is looked up in a
 * song-list JSON that is fetched once and kept in the companion's jsonSongs. Cache file names come
 * from getFileName, so checkFile and load agree on where a URL is stored.
 */
package com.dradario.karaoke.performance.services.impls

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.features.appParams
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
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class GrowthResourcesProviderService(private val configHelper: ConfigHelper,
                                     private val okHttpClient: OkHttpClient,
                                     private val filesService: FilesService,
                                     loadingTimeoutObs: Observable<Long>) : IResourceProviderService {

    private val trackTasks: ConcurrentHashMap<String, Observable<LoadingStatus>> = ConcurrentHashMap()
    private val lrcTasks: ConcurrentHashMap<String, Observable<LoadingStatus>> = ConcurrentHashMap()
    private val midiTasks: ConcurrentHashMap<String, Observable<LoadingStatus>> = ConcurrentHashMap()
    private val voiceTasks: ConcurrentHashMap<String, Observable<LoadingStatus>> = ConcurrentHashMap()
    /**
     * Holds the first timeout value, so the take(1) in every later load gets it at once; loads
     * started before it arrives wait for it.
     */
    private val loadingTimeout: BehaviorRelay<Long> = BehaviorRelay.create()

    init {
        // Only the first emitted value is forwarded into the relay.
        loadingTimeoutObs
            .firstOrError()
            .subscribe(loadingTimeout)
    }

    /**
     * Maps the URL to its cache file through getFileName and reports whether that file exists on
     * disk.
     */
    private fun checkFile(name: String): Boolean {
        val file = filesService.createFileInCache(getFileName(name))
        return file.exists()
    }

    /**
     * Blocking call. On the first call it fetches the song list from url and stores the body in
     * jsonSongs only on a successful response; later calls reuse that JSON whatever url they pass.
     * It returns the voice_track of the first "data" entry whose id equals songId and which has
     * that key, or an empty string on no match or any failure, which loadResourcesFor treats as no
     * voice.
     */
    private fun getVoiceUrl(url: String, songId: String): String {
        try {
            if (jsonSongs.isNullOrBlank()) {
                val request = Request.Builder()
                    .url(url)
                    .build()
                try {
                    val response = okHttpClient.newCall(request).execute()
                    response.use { if (it.isSuccessful) jsonSongs = it.body?.string() } // Store all json songs at first call
                } catch (e: Exception) {
                    return String.EMPTY
                }
            }
            jsonSongs?.let { json ->
                val songsObject = JSONObject(json)
                val songs = songsObject.getJSONArray("data")
                (0..songs.length() - 1)
                    .asSequence()
                    .map { songs.getJSONObject(it) }
                    .filter { it.getString("id") == songId && it.has("voice_track") }
                    .forEach { return it.getString("voice_track") }
            }
            return String.EMPTY
        } catch (e: Exception) {
            return String.EMPTY
        }

    }


    /**
     * The in-flight map is checked before file existence because DownloadTask writes the file as
     * bytes arrive, so a half-written file would otherwise be returned as a success. A new
     * download keeps only LoadingResult statuses, and it is replaced by
     * InternalError(SocketTimeoutException) if it stays silent for timeout ms. cache() lets every
     * caller that got the map entry share one HTTP request.
     */
    private fun load(url: String, tasksMap: MutableMap<String, Observable<LoadingStatus>>): Observable<LoadingStatus> {
        val file = filesService.createFileInCache(getFileName(url))

        tasksMap[url]?.let {
            return it
        }


        if (file.exists()) {
            return Observable.just(LoadingSuccess(SongResources(file.path)))
        }


        // One shared download per url while it is in progress
        return loadingTimeout.take(1)
            .observeOn(Schedulers.io())
            .flatMap { timeout ->
                Observable
                    .create(DownloadTask(url, file, timeout))
                    .timeout(timeout, TimeUnit.MILLISECONDS, Observable.just(InternalError(SocketTimeoutException())))
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
            }
            .filter { it is LoadingResult }
            .subscribeOn(Schedulers.io())
            .observeOnUI()
            .doOnNext { registeredTask ->
                tasksMap.remove(url)
                // The first result removes the map entry, so later calls fall through to the file
                // check. On a LoadingError the partial file is deleted so the next load downloads
                // again rather than returning it.
                if (registeredTask is LoadingError) file.delete()
            }
            .cache()
            .also { tasksMap[url] = it }
    }

    /**
     * Each resource kind has its own task map, but the cache file is still chosen by URL alone.
     */
    private fun loadLrc(url: String) = load(url, lrcTasks)

    private fun loadMidi(url: String) = load(url, midiTasks)

    private fun loadTrack(url: String) = load(url, trackTasks)

    private fun loadVoice(url: String) = load(url, voiceTasks)

    /**
     * Only the track and lyrics are checked; MIDI and voice are optional for playback.
     */
    override fun isResourcesLoaded(info: SongDesc): Boolean {
        if (!checkFile(info.musicUrl)) return false
        return checkFile(info.lyricsUrl)
    }

    /**
     * combineLatest emits only after all four sources have emitted. For example, a successful
     * track with a failed lyrics load yields the lyrics status. If both are errors, the track
     * error wins. MIDI and voice never block success; they only contribute a path or an empty
     * string.
     */
    override fun loadResourcesFor(info: SongDesc): Observable<LoadingStatus> {
        // A placeholder for an absent MIDI or voice source, so combineLatest still gets a value
        // from all four sources; in the combiner it only yields an empty path.
        val showError = InternalError(IllegalArgumentException("Invalid type of LoadResult"))

        return Observable.combineLatest<LoadingStatus, LoadingStatus, LoadingStatus, LoadingStatus, LoadingStatus>(
                loadTrack(info.musicUrl).filter { it is LoadingResult },
                loadLrc(info.lyricsUrl).filter { it is LoadingResult },
                (if (info.midiGuideUrl.isNotBlank()) loadMidi(info.midiGuideUrl).filter { it is LoadingResult } else Observable.just(showError)),
                (configHelper
                    .appParams
                    .firstOrError()
                    .observeOn(Schedulers.io())
                    .map { feature -> return@map getVoiceUrl(feature.contentUrl, info.id) }
                    .flatMapObservable { url ->
                        if (url.isNotBlank()) {
                            return@flatMapObservable loadVoice(url).filter { it is LoadingResult }
                        } else {
                            return@flatMapObservable Observable.just(showError)
                        }
                    }
                    )
        ) { trackStatus, lrcStatus, midiStatus, voiceStatus ->

            val midi = if (midiStatus is LoadingSuccess) midiStatus.resources.trackPath else String.EMPTY
            val voice = if (voiceStatus is LoadingSuccess) voiceStatus.resources.trackPath else String.EMPTY

            when {
                trackStatus is LoadingSuccess && lrcStatus is LoadingSuccess -> LoadingSuccess(SongResources(trackStatus.resources.trackPath, lrcStatus.resources.trackPath, midi, voice))
                trackStatus is LoadingError -> trackStatus
                lrcStatus is LoadingError -> lrcStatus
                else -> InternalError(IllegalArgumentException("Invalid type of  LoadResult"))
            }
        }
    }

    /**
     * Emits ResponseTypeValidated after a 200 response, then one result, then completes. Any other
     * code gives an HttpError and completes.
     */
    @Suppress("FunctionName")
    private inner class DownloadTask constructor(val url: String, val file: File, val timeout: Long) : ObservableOnSubscribe<LoadingStatus> {

        private fun execute(request: Request, emitter: ObservableEmitter<LoadingStatus>) {

            val response = okHttpClient.newCall(request).execute()

            // Only exactly 200 counts; other 2xx codes such as 206 are reported as HttpError.
            if (response.code != 200) {
                emitter.onNext(HttpError(response.code, response.message))
                emitter.onComplete()
                response.close()
                return
            }
            emitter.onNext(ResponseTypeValidated())

            response.body?.use {

                // OkHttp returns -1 when the length is unknown; such a body is accepted once fully
                // read.
                val fileSize = it.contentLength()
                var currentSize = 0L
                val inputStream = it.byteStream()
                val outputStream = FileOutputStream(file)
                try {
                    val buffer = ByteArray(4096)

                    var bufferLength = inputStream.read(buffer)
                    while (bufferLength != -1) {
                        currentSize += bufferLength
                        outputStream.write(buffer, 0, bufferLength)
                        bufferLength = inputStream.read(buffer)
                    }
                } finally {
                    outputStream.close()
                }
                // Example: contentLength 5000 with 5000 bytes read gives success, while 4096 bytes
                // read gives InternalError and leaves the partial file to load's doOnNext.
                if (fileSize == -1L || fileSize == currentSize) {
                    emitter.onNext(LoadingSuccess(SongResources(file.path)))
                } else {
                    emitter.onNext(InternalError(IllegalStateException("File isn't fully loaded Thread " + Thread.currentThread().id)))
                }
                emitter.onComplete()
                it.close()
            }
        }

        /**
         * Runs on an io thread because load subscribes with subscribeOn(io). Only IOException is
         * turned into an InternalError status.
         */
        override fun subscribe(emitter: ObservableEmitter<LoadingStatus>) {
            val request: Request = Request.Builder()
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

    companion object {
        /**
         * Shared by all instances and filled once by getVoiceUrl; a null or blank value triggers a
         * new fetch.
         */
        var jsonSongs: String? = null

        fun getFileName(url: String): String {
            val list = url.split('/')

            return if (list.size < 2) list.last() else list[list.size - 2] + "_" + list[list.size - 1]
        }
    }
}
