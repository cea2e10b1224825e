/*
 * Decides whether the song can be performed and caches the answer in a BehaviorRelay. TrackInfo is
 * delegated to the song, so previewUrl is the song's own value. validate() must be called before
 * either stream emits. Once the relay holds a value, later readers get it straight away.
 */
package com.dradario.karaoke.performance.camerasetup

import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.TrackInfo
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.HttpLoadingError
import com.dradario.karaoke.performance.services.LoadingStatus
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class ValidatedSongModel(
    private val song: Song,
    private val resources: ResourceLoader
) : PerformanceContract.PerformanceModel,
    TrackInfo by song {

    /**
     * Starts empty, so anyone reading before validate() finishes waits for its result.
     */
    private val validationRelay = BehaviorRelay.create<Boolean>()

    /**
     * A false result is filtered out, so the Maybe completes empty instead of emitting the song.
     */
    override fun validSongStream(): Maybe<Song> = validationRelay.firstElement()
        .filter { it }
        .map { song }

    /**
     * This waits for the first value. The relay never terminates, so the error branch of
     * firstOrError is not reached here.
     */
    override fun validationResult(): Single<Boolean> = validationRelay.firstOrError()

    override fun validate() {
        // An empty preview URL fails at once, without loading anything.
        if (previewUrl.isEmpty()) {
            validationRelay.accept(false)
        } else {
            // Loading runs on the io scheduler and the result is observed on the UI thread. Only
            // the first status counts. An HTTP 415 error maps to false, while a 404 or a success
            // maps to true.
            resources.loadResourcesFor(this)
                .subscribeOn(Schedulers.io())
                .observeOnUI()
                .map(this::isSupportedType)
                .take(1)
                .subscribe(validationRelay)
        }
    }

    // A 415 response means the resource's media type is not supported.
    private fun isSupportedType(status: LoadingStatus): Boolean = !(status is HttpLoadingError && status.code == 415)
}
