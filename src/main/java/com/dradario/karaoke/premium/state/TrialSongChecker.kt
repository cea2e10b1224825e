/*
 * Marks a song as premium: songs in the trial list become premium once the trial period since
 * install has passed, and all other songs only if they are VIP-tagged.
 */
package com.dradario.karaoke.premium.state

import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.features.TrialSongsFeature
import com.dradario.karaoke.services.KaraokeAppPreferences

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class TrialSongChecker(
    featureObs: Observable<TrialSongsFeature>,
    private val preferences: KaraokeAppPreferences
) {

    private val featureRelay = BehaviorRelay.create<TrialSongsFeature>()

    private val isTrialPeriodFinished: Boolean by lazy {
        val installDelay = System.currentTimeMillis() - preferences.getInstallTimestamp()
        // Period is in days, e.g. 7 → 604,800,000 ms; because the value is lazy, the result is
        // fixed at first use.
        val delayMillis = featureRelay.value!!.period * (24 * 60 * 60 * 1000L)
        installDelay > delayMillis
    }

    init {
        featureObs.firstElement().subscribe(featureRelay)
    }

    fun isPremiumSong(song: Song): Boolean {
        // Throws if the feature has not yet arrived from the observable passed in.
        val detail = featureRelay.value!!
            .songDetails
            .find {
                it.id == song.id
            }
        return if (detail == null) isVipSong(song) else isTrialPeriodFinished
    }

}
