/*
 * Prepares local data for the splash screen. It authenticates the guest user, checks whether the
 * configured songbook endpoint changed and clears stored songs if it did. Then it starts the song,
 * feed and user-id fetches and saves the first song response to the database. warmUpCaches returns
 * this chain as a Completable for the caller to subscribe to.
 */
package com.dradario.karaoke.splash.services

import android.net.Uri
import com.dradario.karaoke.auth.GuestUserAuthenticator
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.karaoke.services.network.FeedNetworkService
import com.dradario.karaoke.services.network.SongsNetworkService
import com.dradario.karaoke.services.profile.ProfileNetworkService
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

class WarmUpService(
		userAuthenticator: GuestUserAuthenticator,
		configObs: Observable<AppParamsFeature>,
		private val songNetworkService: SongsNetworkService,
		private val feedNetworkService: FeedNetworkService,
		private val profileNetworkService: ProfileNetworkService,
		private val songDbService: SongsDbService,
		private val prefs: AppPreferencesService
) {
	/**
	 * Authentication errors are logged and swallowed, so configuration is still read. Each config
	 * emission becomes a base URL and songbook path pair.
	 */
	private val endpointObs = userAuthenticator.authenticate().observeOnUI()
			.onErrorComplete { Timber.e(it); true }
			.andThen(configObs)
			.map { it.baseUrl to it.songbookContent }

	/**
	 * firstElement limits the endpoint check to one config emission. Errors up to this point,
	 * including a failed song removal, are logged and ignored so the fetches still start.
	 */
	fun warmUpCaches() = endpointObs
			.map { (baseUrl, songbookContent) -> needToDropDb(baseUrl, songbookContent) }
			.firstElement()
			.flatMapCompletable {
				if (it) {
					prefs.dropTimestamp()
					removeAllSongs()
				} else {
					Completable.complete()
				}
			}
			.onErrorComplete { Timber.e(it); true }
			.andThen(Completable.fromAction {
				// These calls only trigger the fetches. The saved song list comes from the first
				// responseObs emission below, with deleted songs filtered out.
				songNetworkService.fetchSongs()
				feedNetworkService.fetchFeed()
				profileNetworkService.retrieveAndSaveUserId()
			})
			.andThen(songNetworkService.responseObs)
			.firstElement()
			.map { (payload) -> payload }
			.doOnSuccess { songList ->
				songDbService.saveOrUpdateSongs(songList.filterNot { it.isDeleted })
			}
			.ignoreElement()

	// Stores the new endpoint; true only when a previously cached endpoint has changed.
	private fun needToDropDb(baseUrl: String, songbookContent: String): Boolean {
		val cachedEndpoint = prefs.cachedEndpoint
		// appendEncodedPath adds the path without encoding it again, so songbookContent must
		// already be URI-encoded.
		val songbookUri = Uri.parse(baseUrl)
				.buildUpon()
				.appendEncodedPath(songbookContent)
				.build()
				.toString()

		var changed = false
		if (cachedEndpoint != songbookUri) {
			prefs.putEndpoint(songbookUri)
			prefs.saveUpdateTime()
			changed = true
		}
		// If the cached endpoint is null and a URI is built, the URI is stored and this returns
		// false, so the data is kept. If the cached endpoint differs from the new one, it is
		// stored and this returns true. If they are equal, nothing is stored and it returns false.
		return cachedEndpoint != null && changed
	}

	private fun removeAllSongs() = Completable.fromAction { songDbService.removeAllSongs() }

}
