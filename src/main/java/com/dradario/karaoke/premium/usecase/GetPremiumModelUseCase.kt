/*
 * Assembles the premium screen model. Both purchase prices are zipped, and one of them is picked
 * by the local-trial popup flag. The first onboarding config then sets the screen type on that
 * model.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.premium.PremiumScreenModel
import com.dradario.karaoke.features.onboarding
import com.dradario.karaoke.onloarding.getOnboardingType
import com.dradario.karaoke.premium.KaraokePurchaseModel
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetPremiumModelUseCase @Inject constructor(
    private val configHelper: ConfigHelper,
    private val localTrialPreferenceService: LocalTrialPreferenceService,
    private val purchaseModel: KaraokePurchaseModel
) : UseCase<Boolean, Single<PremiumScreenModel>> {

    /**
     * param passes through as isOnboarding; both prices and the first onboarding config are
     * required, and any failure fails the model.
     */
    override fun execute(param: Boolean): Single<PremiumScreenModel> =
        purchaseModel.trialPrice
            .zipWith(purchaseModel.noTrialPrice, BiFunction { trialPrice, noTrialPrice ->
                val localTrialExpired = !localTrialPreferenceService.localTrialExpiredPopupWasShown
                // If the expired-trial popup has not been shown, the model carries the trial price
                // and allows a trial; once it has been shown, the model carries the no-trial price
                // and disallows the trial.
                PremiumScreenModel(
                    isOnboarding = param,
                    price = if (localTrialExpired) trialPrice else noTrialPrice,
                    allowTrial = localTrialExpired
                )
            })
            .zipWith(configHelper.onboarding.firstOrError(), BiFunction { s, f ->
                s.apply {
                    // apply mutates the model built in the first zip and returns that same
                    // instance, so onboardingType is set after construction.
                    onboardingType = getOnboardingType(f.type)
                }
            })
}
