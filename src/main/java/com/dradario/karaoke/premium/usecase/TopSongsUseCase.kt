/*
 * Chooses the top-songs ordering config by premium status. CheckPremiumUseCase supplies a stream
 * of booleans, and each value switches output to either the premium or the regular config stream.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.feature.SongsOrderingFeature
import com.dradario.karaoke.feature.premiumTopSongs
import com.dradario.karaoke.feature.topSongs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class TopSongsUseCase @Inject constructor(
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val configHelper: ConfigHelper
) : UseCase<Unit, Observable<SongsOrderingFeature>> {
    override fun execute(param: Unit): Observable<SongsOrderingFeature> {
        return checkPremiumUseCase.execute(false)
            .subscribeOn(AndroidSchedulers.mainThread())
            .switchMap { isPremiumOrLocalTrial ->
                if (isPremiumOrLocalTrial) {
                    configHelper.premiumTopSongs
                } else {
                    configHelper.topSongs
                }
            }
    }
}
