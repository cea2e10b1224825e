/*
 * Chooses the premium screen: it builds the premium model, zips it with the first
 * custom-premium-screen config, and maps the model's onboarding type to one of five screen
 * classes, each receiving the model in a bundle.
 */
package com.dradario.karaoke.premium.usecase

import androidx.core.os.bundleOf
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.features.customPreiumScreen
import com.dradario.karaoke.onloarding.OnboadringType
import com.dradario.karaoke.onloarding.getCustomPremiumScreenType
import com.dradario.karaoke.premium.type1.PremiumScreenType1
import com.dradario.karaoke.premium.type2.PremiumScreenType2
import com.dradario.karaoke.premium.type3.PremiumScreenType3
import com.dradario.karaoke.premium.type4.PremiumScreenType4
import com.dradario.karaoke.premium.type5.PremiumScreenType5
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetPremiumScreenUseCase @Inject constructor(
    private val getPremiumModelUseCase: GetPremiumModelUseCase,
    private val configHelper: ConfigHelper
) : UseCase<Boolean, Single<Screen>> {

    /**
     * param is forwarded as the isOnboarding flag; a failure in either the model or the config
     * fails the result.
     */
    override fun execute(param: Boolean): Single<Screen> =
        getPremiumModelUseCase.execute(param)
            .zipWith(configHelper.customPreiumScreen.firstOrError(), BiFunction { model, feature ->

                if (feature.enabled) {
                    getCustomPremiumScreenType(feature.type).ordinal
                }

                // This when has no else branch, so a new onboarding type needs its own branch here
                // before the code compiles.
                return@BiFunction when (model.onboardingType) {
                    // All five branches store the model under this same literal key; changing it
                    // means changing each branch.
                    OnboadringType.TYPE_1 -> PremiumScreenType1(bundleOf("com.dradario.karaoke.premium.base.KEY_PREMIUM_SCREEN_MODEL" to model))
                    OnboadringType.TYPE_2 -> PremiumScreenType2(bundleOf("com.dradario.karaoke.premium.base.KEY_PREMIUM_SCREEN_MODEL" to model))
                    OnboadringType.TYPE_3 -> PremiumScreenType3(bundleOf("com.dradario.karaoke.premium.base.KEY_PREMIUM_SCREEN_MODEL" to model))
                    OnboadringType.TYPE_4 -> PremiumScreenType4(bundleOf("com.dradario.karaoke.premium.base.KEY_PREMIUM_SCREEN_MODEL" to model))
                    OnboadringType.TYPE_5 -> PremiumScreenType5(bundleOf("com.dradario.karaoke.premium.base.KEY_PREMIUM_SCREEN_MODEL" to model))
                }
            })
}
