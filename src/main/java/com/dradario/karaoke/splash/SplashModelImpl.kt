/*
 * Loads the song catalog during splash. It reads the first endpoint from the config, drops stored
 * songs when that endpoint changed, requests songs from the network and saves the first response.
 * Endpoints flow only after connect(), and the relay does not replay, so callers should subscribe
 * to observeSongsUpdated() before calling connect().
 */
package com.dradario.karaoke.splash

import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.dradario.karaoke.services.RemoteSongLoader
import com.dradario.karaoke.services.SongRepository
import com.dradario.karaoke.splash.SplashContract.SplashModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.Singles

class SplashModelImpl(
        configObs: Observable<AppParamsFeature>,
        private val prefs: KaraokeAppPreferences,
        networkService: RemoteSongLoader,
        private val songDbService: SongRepository) : SplashModel {

    /**
     * Published, so no endpoint is emitted until connect(); this lets init subscribe first.
     */
    private val endpoints: ConnectableObservable<String> = configObs.map { it.endpoint }.publish()

    private val updatedRelay: PublishRelay<Unit> = PublishRelay.create()

    init {
        val dbTask = endpoints.firstOrError()
                .map(::needToDropDb)
                .doOnEvent { event, _ ->
                    if (event) {
                        prefs.onEndpointChanged()
                    }
                    networkService.loadSongs()
                }
                .flatMapCompletable { needToDropDb -> if (needToDropDb) clearSongsCompletable else Completable.complete() }
                .toSingleDefault(Unit)

        val networkTask = networkService.observeResponses().firstOrError().map { it.payload }

        // Zip subscribes dbTask and then networkTask here in init, before connect() releases the
        // endpoint that triggers loadSongs.
        Singles.zip(dbTask, networkTask) { _, songs -> songs }
                .doOnEvent { songs, _ -> songDbService.saveSongs(songs) }
                .map { Unit }
                .subscribe({ updatedRelay.accept(it) }, { updatedRelay.accept(Unit) })
    }

    override fun connect() {
        endpoints.connect()
    }

    override fun observeSongsUpdated(): Completable {
        return updatedRelay.firstElement().ignoreElement()
    }

    /**
     * Each access builds a new Completable, and songs are removed only when it is subscribed.
     */
    private val clearSongsCompletable: Completable
        get() {
            return Completable.fromAction {
                songDbService.removeAllSongs()
            }
        }

    /**
     * Stores new Endpoint value.
     *
     * @param endpoint server endpoint to store.
     * @return true if an endpoint was stored before and it differs from the given one;
     * false if no endpoint was stored or the stored endpoint is equal to the given one.
     */
    private fun needToDropDb(endpoint: String): Boolean {
        val storedEndpoint = prefs.getEndpoint()

        val endpointUpdated = storedEndpoint != endpoint

        // Example: with nothing stored, given "a", it stores "a" and returns false. With "a"
        // stored, given "b", it stores "b" and returns true.
        if (endpointUpdated) {
            prefs.setEndpoint(endpoint)
            prefs.updateLastUpdateTime()
        }
        return storedEndpoint != null && endpointUpdated
    }

}
