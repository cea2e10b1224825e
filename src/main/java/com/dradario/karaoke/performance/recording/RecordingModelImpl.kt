/*
 * Holds one recording setup and loads its song resources. release starts resourceLoader.load on
 * the IO scheduler, keeps the first LoadingResult among the emitted states and pushes it into a
 * BehaviorRelay; observeResources reads that relay, so a subscriber gets the result whether it
 * subscribes before or after it arrives.
 */
package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.entities.CameraFacing
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.entities.TrackInfo
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.LoadingResult
import com.dradario.karaoke.performance.services.LoadingState
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.dradario.karaoke.performance.services.SongResources
import com.dradario.karaoke.extensions2.observeOnUI
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

class RecordingModelImpl(
        private val setup: RecordingSetup,
        private val resourceLoader: ResourceLoader
) : TrackInfo, RecordingContract.RecordingModel {

    override val isRecordingEnabled: Boolean get() = recordingEnabled

    private val songInfo: Song = setup.song
    override val song: Song = setup.song
    private val recordingEnabled: Boolean = setup.withCamera
    override val settings: CameraFacing = setup.cameraFacing
    private var songResources: SongResources? = null
    /**
     * Receives at most one value per release call, since take(1) limits each load to its first
     * result.
     */
    private val loadingRelay = BehaviorRelay.create<LoadingResult>()!!

    fun setResources(resources: SongResources?) {
        this.songResources = resources
    }

    /**
     * Completes empty when the first result is not a LoadingSuccess; on success it caches the
     * resources so the resources getter returns them afterwards.
     */
    override fun observeResources(): Maybe<SongResources> = loadingRelay.firstElement()
            .filter(LoadingSuccessFilter)
            .doOnSuccess {
                setResources((it as LoadingSuccess).resources)
            }
            .map(ResourcesMapper)


    override fun release() {
        val loading = resourceLoader.load(setup.song).subscribeOn(Schedulers.io())
        loading.observeOnUI()
                .filter(LoadingResultFilter)
                .take(1)
                .subscribe { loadingRelay.accept(it as LoadingResult) }
    }

    /**
     * Track metadata is read from the setup's song on each access.
     */
    override val title: String get() = songInfo.title
    override val artist: String get() = songInfo.artist
    override val coverUrl: String get() = songInfo.coverUrl
    override val videoUrl: String get() = songInfo.videoUrl
    override val audioUrl: String get() = songInfo.audioUrl
    override val lyricsUrl: String get() = songInfo.lyricsUrl
    override val midiUrl: String get() = songInfo.midiUrl

    /**
     * The cast holds because LoadingSuccessFilter runs earlier in observeResources.
     */
    private object ResourcesMapper : Function<LoadingResult, SongResources> {
        override fun apply(t: LoadingResult): SongResources {
            return (t as LoadingSuccess).resources
        }

    }

    private object LoadingSuccessFilter : Predicate<LoadingResult> {
        override fun test(t: LoadingResult): Boolean = t is LoadingSuccess
    }

    /**
     * Drops LoadingState values that are not LoadingResult before take(1) picks the first one.
     */
    private object LoadingResultFilter : Predicate<LoadingState> {
        override fun test(t: LoadingState): Boolean = t is LoadingResult

    }

    override val resources: SongResources?
        get() = songResources
}
