/*
 * Wires promo interceptors into ConfigHelper around an activity's lifecycle and also acts as an
 * interceptor itself. onStart registers the rate and custom interceptors with the activity at
 * once, then checks for a local trial asynchronously. When the result arrives, it registers them
 * again and, if a trial or first premium session applies, blocks every promo type except
 * CUSTOM_PROMO. It then emits true on initialiseObs. A billing subscription made at construction
 * applies the same block whenever a first premium session is reported, and onStop detaches the
 * activity from both interceptors.
 */
package com.dradario.karaoke.promos.helper

import android.app.Activity
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.promos.config.PromoConfig
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor
import com.dradario.custompromos.promos.promo.PromoAction
import com.dradario.custompromos.promos.promo.PromoType
import com.dradario.custompromos.promos.promo.PromoType.CUSTOM_PROMO
import com.dradario.custompromos.promos.promo.PromoType.RATE_REQUEST_NATIVE
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import com.dradario.karaoke.promos.CustomPromosInterceptor
import com.dradario.karaoke.promos.RateUsInterceptor
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

internal class BasePromoInterceptorsHelper(
        private val configHelper: ConfigHelper,
        private val accessibilityService: NetworkAccessibilityService,
        private val billingService: BillingService,
        private val customPromosInterceptor: CustomPromosInterceptor,
        private val rateUsInterceptor: RateUsInterceptor,
        private val checkLocalTrialUseCase: CheckLocalTrialUseCase
) : PromoActionInterceptor(), PromoInterceptorsHelper {

    protected var currActivity: Activity? = null

    private val hasLocalTrialRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Starts at false, so a new subscriber sees false at once and then true after onStart's trial
     * check has finished. It is exposed below only as an Observable, so outside code cannot push
     * values.
     */
    private val _initialiseObs: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    init {
        // Only true emissions pass the filter, so a false emission never lifts a block that is
        // already applied.
        billingService
                .observeIsFirstPremiumSession()
                .filter { it }
                .safetySubscribe { skipFreePromos() }
    }

    override val initialiseObs: Observable<Boolean>
            get() = _initialiseObs

    override fun onCreate() = Unit

    override fun onStart(activity: KaraokeActivity) {
        currActivity = activity

        // Registered before the asynchronous trial check, so the rate and custom promos have
        // interceptors while that check is pending.
        setRequiredPromoAdapters(activity)

        checkLocalTrialUseCase
                .execute(false)
                .safetySubscribe { hasLocalTrial ->
                    hasLocalTrialRelay.accept(hasLocalTrial)

                    // For example, a user with no local trial but a first premium session still
                    // gets true, which blocks the free promos.
                    setPromoAdapters(hasLocalTrial || billingService.isFirstPremiumSession(), activity)

                    _initialiseObs.accept(true)
                }
    }

    override fun onResume(activity: KaraokeActivity) = Unit

    override fun onPause(activity: KaraokeActivity) = Unit

    override fun onStop(activity: KaraokeActivity) {
        customPromosInterceptor.clearActivity()
        rateUsInterceptor.clearActivity()
        // Clears the reference only if it belongs to this activity, so a late stop from a previous
        // activity does not drop the one started after it.
        if (currActivity == activity) {
            currActivity = null
        }
    }

    override fun onDestroy(activity: KaraokeActivity) = Unit

    // Without premium, promo impressions are consumed while there is no connection
    override fun interceptPromoAction(promoAction: PromoAction, promoConfig: PromoConfig, flowController: FlowController): InterceptResult {
        // With premium, nothing is intercepted here, whatever the action.
        return if (billingService.hasPremium()) {
            InterceptResult.ACTION_IGNORED
        } else {
            when (promoAction) {
                PromoAction.PROMO_IMPRESSION -> {
                    if (!accessibilityService.getCurrentConnectionState()) {
                        InterceptResult.ACTION_CONSUMED
                    } else {
                        InterceptResult.ACTION_IGNORED
                    }
                }
                else -> InterceptResult.ACTION_IGNORED
            }
        }
    }

    private fun setPromoAdapters(needBlockPromos: Boolean, activity: KaraokeActivity) {
        setRequiredPromoAdapters(activity)
        if (needBlockPromos) {
            skipFreePromos()
        }
    }

    private fun setRequiredPromoAdapters(activity: KaraokeActivity) {
        rateUsInterceptor.setActivity(activity)
        configHelper.registerPromoInterceptor(RATE_REQUEST_NATIVE, rateUsInterceptor)
        customPromosInterceptor.setActivity(activity)
        configHelper.registerPromoInterceptor(CUSTOM_PROMO, customPromosInterceptor)
    }

    private fun skipFreePromos() {
        val skipActionsInterceptor = object : PromoActionInterceptor() {
            override fun interceptPromoAction(promoAction: PromoAction, promoConfig: PromoConfig, flowController: FlowController): InterceptResult {
                return InterceptResult.ACTION_CONSUMED
            }
        }
        // Every type except CUSTOM_PROMO, including RATE_REQUEST_NATIVE, gets the interceptor that
        // consumes all actions. In setPromoAdapters, this registration comes after the required
        // adapters.
        PromoType.values()
                .filterNot { it == CUSTOM_PROMO }
                .forEach {
                    configHelper.registerPromoInterceptor(it, skipActionsInterceptor)
                }
    }
}
