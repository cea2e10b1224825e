/*
 * Checks the conditions for starting a song performance: the microphone permission must be
 * granted, VIP songs need premium, and locked songs must be unlocked. The steps run in that order,
 * and each starts only after the previous one emits. The resulting Maybe emits PROCEED or
 * REQUEST_BILLING. It completes empty when permission is never granted or an unlock returns false.
 */
package com.dradario.karaoke.dashboard.usecase

import android.Manifest.permission.RECORD_AUDIO
import com.dradario.karaoke.R
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.dashboard.analytics.DashboardAnalyticsContract
import com.dradario.karaoke.dashboard.di.CheckPremiumAction
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase
import io.reactivex.Maybe
import javax.inject.Inject

class StartPerformanceUseCase @Inject constructor(
    private val permissions: IPermissionService,
    private val unlockerService: BaseContentUnlockerService,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val checkVipSongUseCase: CheckVipSongUseCase,
    private val dashboardAnalyticsContract: DashboardAnalyticsContract
) : UseCase<Song, Maybe<CheckPremiumAction>> {

    override fun execute(song: Song): Maybe<CheckPremiumAction> {
        // The filter drops denials, and firstElement takes the first grant and stops listening. If
        // the permission stream completes without a grant, the whole Maybe completes empty.
        return permissions.requestPermission(
            permissionCode = RECORD_AUDIO,
            permissionMessageRes = R.string.request_microphone_permission,
            cancelMsgCode = android.R.string.cancel
        )
            .filter { it }
            .firstElement()
            .flatMap {
                // checkPremiumUseCase is called with false, and its first value decides the
                // action: for example, a VIP song without premium gives REQUEST_BILLING. If that
                // stream completes without a value, the result is empty.
                if (checkVipSongUseCase.execute(song)) {
                    checkPremiumUseCase.execute(false)
                        .firstElement()
                        .map { hasPremium ->
                            if (hasPremium) {
                                CheckPremiumAction.PROCEED
                            } else {
                                CheckPremiumAction.REQUEST_BILLING
                            }
                        }
                } else {
                    Maybe.just(CheckPremiumAction.PROCEED)
                }
            }
            .flatMap {
                // isLocked is read only here, after the permission and premium steps. When the
                // song is locked, the outcome comes only from unlock(); otherwise the previous
                // action passes through unchanged.
                if (unlockerService.isLocked(song)) {
                    unlock(song = song)
                } else {
                    Maybe.just(it)
                }
            }
    }

    /**
     * Maps a true unlock result to PROCEED. A false result is filtered out, so the Maybe completes
     * empty and no completion event is reported, while the start event is reported on every
     * subscription.
     */
    private fun unlock(song: Song): Maybe<CheckPremiumAction> {
        return unlockerService.unlock(song)
            .doOnSubscribe {
                dashboardAnalyticsContract.rewardedVideoUnlockStarted(
                    song = song
                )
            }
            .filter { it }
            .map { CheckPremiumAction.PROCEED }
            .doOnSuccess {
                dashboardAnalyticsContract.rewardedVideoUnlockCompleted(
                    song = song
                )
            }
    }
}
