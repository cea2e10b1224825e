/*
 * Decides whether onboarding should be shown by pairing the onboarding feature config with the
 * premium check. zipWith takes one emission from each stream per result and stops when either
 * stream ends. A result is true only if the user has no premium, onboarding is enabled and
 * onboarding has not been completed.
 */
package com.dradario.karaoke.onboarding.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.OnboardingFeature
import com.dradario.karaoke.features.onboarding
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlin.Unit

class ShouldShowOnboardingUseCase @Inject constructor(
    private val configHelper: ConfigHelper,
    private val checkPremiumUseCase: CheckPremiumUseCase,
    private val prefs: ApplicationStartPreferencesService
) : UseCase<Unit, Observable<Boolean>> {

    override fun execute(param: Unit): Observable<Boolean> {
        return configHelper.onboarding
            .zipWith(
                checkPremiumUseCase.execute(true),
                BiFunction { onboarding: OnboardingFeature, hasPremium: Boolean ->
                    !hasPremium && onboarding.enabled && !prefs.hasCompletedOnboarding
                }
            )
    }
}
