/*
 * Builds the advertising pieces for one activity: an AdManager holding MoPub interstitial and
 * rewarded units, the rewarded progress view, the AdPromoInterceptor presenter, and the
 * ContentUnlocker that plays rewarded video. createAdvtManager starts the MoPub SDK with its
 * mediation adapters before it registers any unit. The resulting manager and view are then passed
 * to createRewardedPresenter and createRewardedAdvt. Ad unit IDs come from string resources read
 * through the activity.
 */
package com.dradario.karaoke.base

import android.app.Activity
import com.dradario.ads.AdManager
import com.dradario.ads.AdvertType
import com.dradario.ads.FullscreenAdvt
import com.dradario.ads.ViewAdvt
import com.dradario.rewarded.applovin.AppLovinRewardedVideoAdapter
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.rewarded.googleplay.GooglePlayRewardedVideoAdapter
import com.dradario.karaoke.R
import com.dradario.karaoke.promo.PromoView
import com.dradario.karaoke.promo.ads.AdPromoInterceptor
import com.dradario.karaoke.services.NetworkMonitor
import com.dradario.karaoke.services.billing.BillingManager
import com.dradario.mopub.MopubSdk
import com.dradario.mopub.units.MopubInterstitial
import com.dradario.mopub.units.MopubRewarded
import com.dradario.primarynetwork.PrimaryNetworkAdapter
import com.dradario.ads2.ContentUnlocker
import com.dradario.ads2.RewardedProgressView
import com.dradario.ads.api.RewardedView
import com.dradario.ads.rewarded.RewardedVideoAd
import com.dradario.secondarynetwork.SecondaryNetworkAdapter
import com.dradario.vungle.VungleNetworkId

/**
 * The activity is the context for every unit, for the SDK start and for the resource lookups.
 */
abstract class AdsController(private val activity: Activity) {

    /**
     * Creates [AdManager] with interstitial and rewarded units,
     * plus a banner unit when the activity is a [PromoView].
     */
    fun createAdvtManager(): AdManager {
        return AdManager().apply {
            // The SDK is started before any unit is added, and no completion callback is passed.
            initMopubSdk(activity)
            addAdvt(createInterstitialUnit())
            addAdvt(createRewardedUnit())
            // Both fullscreen types are enabled explicitly, and automatic loading is turned off on
            // the manager.
            setEnabled(AdvertType.INTERSTITIAL_STATIC, true)
            setEnabled(AdvertType.REWARDED_VIDEO, true)
            if (activity is PromoView) {
                addAdvt(createBannerUnit())
                setEnabled(AdvertType.BANNER, true)
            }
            setAutoLoad(false)
        }
    }

    fun createRewardedView(): RewardedView {
        return RewardedProgressView(activity, false)
    }

    fun createRewardedPresenter(
        accessibilityService: NetworkMonitor,
        configHelper: ConfigHelper,
        rewardedView: RewardedView,
        advtManager: AdManager,
        billingService: BillingManager
    ): AdPromoInterceptor {
        return AdPromoInterceptor(configHelper, accessibilityService, rewardedView, advtManager, billingService)
    }

    /**
     * The RewardedVideoAd draws its ads from the given manager. The unlocker wraps it using the
     * application context and the given view.
     */
    fun createRewardedAdvt(rewardedView: RewardedView, advtManager: AdManager): ContentUnlocker {
        return RewardedVideoAd(activity, advtManager).let {
            ContentUnlocker.create(activity.application, it).withView(rewardedView).build()
        }
    }


    private fun createBannerUnit(): ViewAdvt<*> {
        throw NotImplementedError()
    }

    private fun createInterstitialUnit(): FullscreenAdvt<*> {
        return MopubInterstitial(activity, AdvertType.INTERSTITIAL_STATIC).apply {
            adUnitId = activity.getString(R.string.mopub_interstitial_id)
            setPending(true)
        }
    }

    private fun createRewardedUnit(): FullscreenAdvt<*> {
        return MopubRewarded(activity).apply {
            adUnitId = activity.getString(R.string.mopub_rewarded_id)
            setPending(true)
        }
    }

    /**
     * The rewarded unit ID is passed as the initial ID, and each network adapter is registered as
     * a listener before build. When a callback is given, it is invoked from the SDK's completion
     * callback.
     */
    private fun initMopubSdk(activity: Activity, callback: (() -> Unit)? = null) {
        MopubSdk.init(
            context = activity,
            initialIds = activity.getString(R.string.mopub_rewarded_id)
        )
            .addListener(PrimaryNetworkAdapter)
            .addListener(SecondaryNetworkAdapter)
            .addListener(GooglePlayRewardedVideoAdapter)
            .addListener(VungleNetworkId)
            .addListener(AppLovinRewardedVideoAdapter)
            .build()
            .withCallback { callback?.invoke() }
            .start()
    }
}
