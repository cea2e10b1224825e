/*
 * Turns a tap on a song into a BillingStep by running checks in a fixed order. First comes premium
 * status, for songs the trial checker marks as premium. Then the microphone permission, then
 * storage, then an unlock request while the song is still locked. REQUEST_BILLING is emitted on
 * its own and skips every later step.
 */
package com.dradario.karaoke.dashboard.presenter

import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import com.dradario.karaoke.R
import com.dradario.karaoke.dashboard.analytics.UnlockSongListener
import com.dradario.karaoke.dashboard.di.BillingStep
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.isLocked
import com.dradario.karaoke.performance.services.MediaProcessor
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.dradario.karaoke.premium.state.TrialSongChecker

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class SongUnlocker @Inject constructor(
    private val permissions: MediaProcessor,
    private val unlockerService: PremiumUnlocker,
    private val checkPremiumUseCase: PremiumStateObserver,
    private val checkVipSongUseCase: TrialSongChecker,
    private val dashboardAnalyticsContract: UnlockSongListener
) {

    fun routeSongUnlock(song: Song): Observable<BillingStep> {
        // VIP songs need premium; any other song goes straight on to the permission checks
        val checkPremium = checkVipSongUseCase.isPremiumSong(song)
        return if (checkPremium) {
            // Only the first premium state counts: true gives PROCEED and false gives
            // REQUEST_BILLING. A stream that completes without a value becomes an error.
            checkPremiumUseCase.observePremiumState(Unit)
                .firstOrError()
                .map {
                    if (it) {
                        BillingStep.PROCEED

                    } else {

                        BillingStep.REQUEST_BILLING
                    }
                }
        } else {

            Single.just(BillingStep.PROCEED)
        }
            .flatMapObservable { routerAction ->
                if (routerAction == BillingStep.PROCEED) {
                    // A false result is filtered out, so a denied permission leaves the stream
                    // silent instead of emitting a step.
                    permissions.mixTracks(
                        RECORD_AUDIO,
                        R.string.request_microphone_permission,
                        android.R.string.cancel
                    )
                        .filter { it }
                        .switchMap {
                            // With switchMap, each new true from the microphone request drops any
                            // storage request still running and starts a fresh one.
                            permissions.mixTracks(
                                WRITE_EXTERNAL_STORAGE,
                                R.string.request_external_storage_permission,
                                android.R.string.cancel
                            )
                        }
                        .filter { it }
                        .switchMap {
                            // Unlock is requested only when both isLocked() and the unlocker
                            // service say the song is locked; otherwise PROCEED passes through.
                            if (song.isLocked() && unlockerService.isSongLocked(song)) {
                                requestUnlock(song)
                            } else Observable.just(routerAction)
                        }
                } else Observable.just(routerAction)
            }
    }

    /**
     * onUnlockTap fires on each subscription before any result. False results are dropped, and
     * every true one becomes PROCEED and triggers onUnlockCompleted.
     */
    private fun requestUnlock(song: Song): Observable<BillingStep> {
        return unlockerService.observeSongUnlock(song)
            .doOnSubscribe {
                dashboardAnalyticsContract.onUnlockTap(song)
            }
            .filter { return@filter it }
            .map { BillingStep.PROCEED }
            .doOnNext {
                dashboardAnalyticsContract.onUnlockCompleted(song)
            }
    }


}
