/*
 * Holds a recording setup and loads the song's resources on the IO scheduler, keeping the final
 * result in a relay. load() starts the loading and returns the subscription so the caller can
 * cancel it. resourceLoadedObs reads the first stored result, emits resources only on success and
 * caches them in songResource. The song and camera flags are copied from the setup at
 * construction.
 */
package com.dradario.karaoke.performance.recording

import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.entities.SongDesc
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.LoadingResult
import com.dradario.karaoke.performance.services.LoadingSuccess
import com.dradario.karaoke.performance.services.SongResources
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecordingModel(
        private val setup: RecordingSetup,
        private val resources: IResourceProviderService
) : SongDesc by setup.song, Model {

    override var songResource: SongResources? = null
    override val song: Song = setup.song
    override val withCamera = setup.withCamera
    override val isFrontCamera = setup.isFrontCamera

    /**
     * BehaviorRelay replays the latest result, so a subscriber that arrives after loading has
     * finished still receives it. Until load() delivers a result, resourceLoadedObs stays pending.
     */
    private val loadingResult = BehaviorRelay.create<LoadingResult>()

    // Publishes only the first final loading result, skipping progress updates
    override fun load(): Disposable = resources.loadResourcesFor(setup.song)
            .subscribeOn(Schedulers.io())
            .observeOnUI()
            .filter { it is LoadingResult }
            .take(1)
            .subscribe { loadingResult.accept(it as LoadingResult) }

    /**
     * Each read builds a new Maybe. A non-success result makes it complete empty. On every
     * successful subscription, songResource is assigned before the resources are emitted.
     */
    override val resourceLoadedObs: Maybe<SongResources>
        get() = loadingResult
                .firstElement()
                .filter { it is LoadingSuccess }
                .doOnSuccess { songResource = (it as LoadingSuccess).resources }
                .map { (it as LoadingSuccess).resources }

}
