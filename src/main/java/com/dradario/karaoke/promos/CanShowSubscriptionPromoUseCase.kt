/*
 * Allows the subscription promo only when the start-preferences service does not mark the current
 * session as an onboarding session.
 */
package com.dradario.karaoke.promos

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import javax.inject.Inject

class CanShowSubscriptionPromoUseCase @Inject constructor(
    private val applicationStartPreferencesService: ApplicationStartPreferencesService
) : UseCase<Unit, Boolean> {

    override fun execute(param: Unit): Boolean {
        return !applicationStartPreferencesService.isOnboardingSession
    }
}
