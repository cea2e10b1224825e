/*
 * Decides whether the paywall hard lock applies by zipping the install attribution result with the
 * first onboarding config value. It is true only for a non-organic install with the flag on, and
 * every failure yields false.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.attribution.ConversionData
import com.dradario.karaoke.attribution.ConversionFail
import com.dradario.karaoke.attribution.ConversionResult
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.onboarding
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * After 4 seconds without attribution the zip errors, so execute emits false.
 */
private const val ATTRIBUTION_TIMEOUT_SECONDS = 4L

internal class CheckPaywallHardlockUseCase @Inject constructor(
    private val conversionResult: Single<ConversionResult>,
    private val configHelper: ConfigHelper
) : UseCase<Unit, Single<Boolean>> {

    override fun execute(param: Unit): Single<Boolean> {
        // firstOrError takes a single config value; if the config stream ends empty it errors,
        // which also ends as false.
        return Singles.zip(
            conversionResult.timeout(ATTRIBUTION_TIMEOUT_SECONDS, TimeUnit.SECONDS),
            configHelper.onboarding.map { it.nonOrganicUserHardlock }.firstOrError()
        ).map { (conversionResult, isUserHardLockEnabled) ->
            when (conversionResult) {
                is ConversionData -> conversionResult.isNonOrganicInstall && isUserHardLockEnabled
                is ConversionFail -> false
            }
        }.onErrorReturnItem(false)
    }
}
