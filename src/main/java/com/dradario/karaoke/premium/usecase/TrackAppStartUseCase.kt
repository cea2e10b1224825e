/*
 * Sends an app-start analytics event through the common events handler, carrying the onboarding
 * config's showEveryLaunch flag.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.analytics.common.event.boardingpass.BoardingAppCreate
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.onboarding
import io.reactivex.Completable
import javax.inject.Inject

class TrackAppStartUseCase @Inject constructor(
    private val configHelper: ConfigHelper,
    private val commonEventsPresenter: CommonEventsPresenter
) : UseCase<Unit, Completable> {

    /**
     * defer rebuilds the chain on each subscription. firstElement uses only the first onboarding
     * value, and if that stream completes empty, no event is sent.
     */
    override fun execute(param: Unit): Completable = Completable.defer {
        configHelper.onboarding.firstElement().flatMapCompletable {
            Completable.fromAction {
                commonEventsPresenter.handler.handleEvent(BoardingAppCreate(it.showEveryLaunch))
            }
        }
    }
}
