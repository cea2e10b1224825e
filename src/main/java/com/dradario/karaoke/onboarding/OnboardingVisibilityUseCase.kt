/*
 * Combines the onboarding config with premium state to decide whether onboarding should be shown.
 */
package com.dradario.karaoke.onboarding

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.config.onboarding
import com.dradario.karaoke.features.OnboardingFeature
import com.dradario.karaoke.premium.state.PremiumStateObserver
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class OnboardingVisibilityUseCase @Inject constructor(
    private val configHelper: ConfigHelper,
    private val checkPremiumUseCase: PremiumStateObserver,
    private val prefs: OnboardingPreferences
) {

    /**
     * zipWith pairs emissions by index, giving one result per matched config and premium emission;
     * it is true only for users without premium when the feature is enabled and the stored
     * completion flag is false, which is read anew for each pair.
     */
    fun shouldShowOnboarding(param: Unit): Observable<Boolean> {
        return configHelper.onboarding.zipWith(checkPremiumUseCase.observePremiumState(Unit), BiFunction<OnboardingFeature, Boolean, Boolean> { onboarding, hasPremium ->
            !hasPremium && onboarding.enabled && !prefs.isOnboardingCompleted()
        })
    }

}
