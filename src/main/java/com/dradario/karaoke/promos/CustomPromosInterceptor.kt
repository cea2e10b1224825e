/*
 * Routes promo impressions to handlers by the custom type string of a CustomPromoConfig. The
 * handlers are the default rate flow, the native rate flow, rate after smiles, or opening the
 * upgrade screen with the promo name. Only impressions with a custom config and a current activity
 * are considered. Subscription promos are also blocked in the first premium session and, except
 * for the banner type, during onboarding. Anything unhandled returns ACTION_IGNORED.
 */
package com.dradario.karaoke.promos

import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.config.campaign.CustomPromoConfig
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.promos.native_rate.RateNativePromoInterceptor
import javax.inject.Inject

internal const val DEFAULT_RATE_PROMO_ACTION = "karaoke_rate_promo"

internal const val NATIVE_RATE_PROMO_ACTION = "rate_native"

internal const val SMILES_PLUS_NATIVE_RATE_PROMO_ACTION = "rate_native_after_smiles"

internal const val SUBSCRIPTION_PROMO_ACTION = "subscription_promo"

internal const val SUBSCRIPTION_PROMO_BANNER_ACTION = "subscription_promo_banner"

@Suppress("ComplexMethod")
class CustomPromosInterceptor @Inject constructor(
    analyst: IAnalyst,
    private val billingService: BillingService,
    private val canShowSubscriptionPromoUseCase: CanShowSubscriptionPromoUseCase,
    private val rateUsWithNative: RateUsWithNativeInterceptor,
    private val rateUsDefault: RateUsInterceptor
) : KaraokePromoInterceptor() {

    /**
     * This is built here from the analyst rather than injected, so each interceptor has its own
     * instance.
     */
    private val rateNativePromoInterceptor = RateNativePromoInterceptor(analyst)

    override fun interceptPromoAction(
        promoAction: PromoAction,
        promoConfig: PromoConfig,
        flowController: FlowController
    ): InterceptResult {
        if (promoAction != PromoAction.PROMO_IMPRESSION) return InterceptResult.ACTION_IGNORED
        // Configs that are not custom, or that have no custom type, are ignored.
        val customType = (promoConfig as? CustomPromoConfig)?.customType ?: return InterceptResult.ACTION_IGNORED
        val topActivity = currentActivity ?: return InterceptResult.ACTION_IGNORED
        // Exact type matches are checked before the subscription branch, which uses contains and
        // would otherwise catch broader strings.
        if (customType == DEFAULT_RATE_PROMO_ACTION) {
            // The result comes from RateUsInterceptor, not from this class. Its own instance (not the
            // one the interceptors helper starts) needs the activity too.
            rateUsDefault.setActivity(topActivity)
            return rateUsDefault.interceptPromoAction(promoAction, promoConfig, flowController)
        } else if (customType == NATIVE_RATE_PROMO_ACTION) {
            rateNativePromoInterceptor.handleShow(topActivity, flowController)
            return InterceptResult.ACTION_CONSUMED
        } else if (customType == SMILES_PLUS_NATIVE_RATE_PROMO_ACTION) {
            rateUsWithNative.handleShow(topActivity, flowController, promoConfig)
            return InterceptResult.ACTION_CONSUMED
        } else if (customType.contains(SUBSCRIPTION_PROMO_ACTION) && !billingService.isFirstPremiumSession()) {
            // The banner type skips the onboarding check. Other subscription types open the
            // upgrade screen only outside an onboarding session, and otherwise fall through to
            // ignored.
            if (customType == SUBSCRIPTION_PROMO_BANNER_ACTION || canShowSubscriptionPromoUseCase.execute(Unit)) {
                UpgradeStatusActivity.openWithPromo(
                    topActivity,
                    promoConfig.promoName
                )
                return InterceptResult.ACTION_CONSUMED
            }
        }
        // Reached for unknown types and for subscription promos blocked by either check.
        return InterceptResult.ACTION_IGNORED
    }
}
