/*
 * Loads the song's resources and records whether its content can be played, keeping the result in
 * a BehaviorRelay that starts at true. load() passes the first loading status into the relay, or
 * writes false when there is no music URL. Both observables read only the relay's value at
 * subscription, so anyone subscribing before the result arrives sees true.
 */
package com.dradario.karaoke.performance.camera_setup

import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.HttpError
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.LoadingStatus
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CameraSetupModel(
        private val song: Song,
        private val resources: IResourceProviderService
) : SongDesc by song, CameraSetupContract.Model {

    private val validationRelay = BehaviorRelay.createDefault<Boolean>(true)

    /**
     * Emits the song when the current flag is true and completes empty otherwise, so callers get
     * no song for invalid content.
     */
    override val songValidatedObs: Maybe<Song> get() = validationRelay.firstElement().filter { it }.map { song }

    override val isContentValidObs: Single<Boolean> get() = validationRelay.firstOrError()

    override fun load() {
        if (musicUrl.isNotEmpty()) {
            // take(1) keeps only the first status, so the relay gets at most one result per load()
            // call.
            resources.loadResourcesFor(this)
                    .subscribeOn(Schedulers.io())
                    .observeOnUI()
                    .map { isSupportedType(it) }
                    .take(1)
                    .subscribe(validationRelay)
        } else {
            validationRelay.accept(false)
        }
    }

    // HTTP 415 means the song's content type can't be played
    private fun isSupportedType(result: LoadingStatus) =
            result !is HttpError || result.code != 415
}
