/*
 * Reads the onboarding close-button delay from remote config and converts it from seconds to
 * milliseconds.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.onboarding
import io.reactivex.Observable
import javax.inject.Inject

private const val MILLIS_IN_SECOND = 1000

class GetOnboardingCloseButtonDelayMsUseCase @Inject constructor(
    private val configHelper: ConfigHelper
) : UseCase<Unit, Observable<Long>> {

    /**
     * A delay of 3 s becomes 3000 ms; any config error is replaced by the single value 2, and then
     * the stream ends.
     */
    override fun execute(input: Unit): Observable<Long> =
        configHelper.onboarding
            .map { (it.closeButtonDelaySec * MILLIS_IN_SECOND).toLong() }
            .onErrorReturn { 2L }
}
