package com.dradario.karaoke.premium.usecase

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.features.TrialSongsFeature
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.IClockService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Milliseconds in one day: 86,400,000.
 */
private const val DAY = 1000 * 60 * 60 * 24L

/**
 * Checks that the [Song] is VIP and the trial period has finished
 * @param featureObs - the trial feature
 * @param preferences - preferences Service for checking the trial period
 * @param clockService - clock Service for checking the trial period
 * @return [Boolean] - `true` if user has no access to song
 */
class CheckVipSongUseCase(
    featureObs: Observable<TrialSongsFeature>,
    private val preferences: AppPreferencesService,
    private val clockService: IClockService
) : UseCase<Song, Boolean> {

    private val featureRelay = BehaviorRelay.create<TrialSongsFeature>()

    /**
     * Computed once, on first use, and never refreshed for this instance. With period 3, it is
     * true once more than 259,200,000 ms have passed since install.
     */
    private val isTrialPeriodFinished: Boolean by lazy {
        (clockService.getCurrentTime() - preferences.installTimestamp) > featureRelay.value!!.period * DAY
    }

    init {
        // Only the first feature value is kept. execute needs it; before it arrives, the !!
        // throws.
        featureObs.firstElement().subscribe(featureRelay)
    }

    override fun execute(param: Song): Boolean {
        val feature = featureRelay.value!!
        // Songs listed in the feature follow the trial period instead of their own isVip flag.
        feature.songDetails.forEach { songDetails ->
            if (param.id == songDetails.id) {
                return isTrialPeriodFinished
            }
        }
        return param.isVip
    }
}
