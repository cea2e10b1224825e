/*
 * Ties ads into the promo flow by registering itself in ConfigHelper as the interstitial adapter,
 * along with the subscription and rate-us interceptors, and by passing the current activity to
 * them. preloadAds must run before attachActivity; otherwise the two child handlers are still null
 * when registered. On an impression for a non-premium, connected user, it shows a ready
 * interstitial or requests one. A per-impression InterstitialListener on AdDispatcher ends the
 * flow with cancel on close, failure or timeout. Banners are bound into activities that implement
 * PromoView.
 */
package com.dradario.karaoke.promo.ads

import android.app.Activity
import android.view.View
import com.dradario.ads.AdManager
import com.dradario.ads.Advt
import com.dradario.ads.AdvertError
import com.dradario.ads.AdvertEventListener
import com.dradario.ads.AdvertType
import com.dradario.ads.FullscreenAdvt
import com.dradario.ads.ViewAdvt
import com.dradario.ads.api.RewardedView
import com.dradario.custompromos.PromoConstants
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.promos.PromoActionInterceptor
import com.dradario.karaoke.base.BaseActivity
import com.dradario.karaoke.util.appParams
import com.dradario.karaoke.util.disposeSafely
import com.dradario.karaoke.promo.ActivityPromoInterceptor
import com.dradario.karaoke.promo.AdDispatcher
import com.dradario.karaoke.promo.PromoView
import com.dradario.karaoke.promo.RateUsPromoInterceptor
import com.dradario.karaoke.promo.SubscriptionPromoInterceptor
import com.dradario.karaoke.services.NetworkMonitor
import com.dradario.karaoke.services.billing.BillingManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class AdPromoInterceptor(
        private val configHelper: ConfigHelper,
        private val accessibilityService: NetworkMonitor,
        private val rewardedView: RewardedView,
        private val advtManager: AdManager,
        private val billingService: BillingManager) : PromoActionInterceptor() {

    /**
     * Set as the AdManager listener. It routes events by advert class: ViewAdvt to the banner
     * listener and FullscreenAdvt to the current InterstitialListener.
     */
    private val adRegistry = AdDispatcher()
    /**
     * Holds only the most recently attached activity.
     */
    private var activity: Activity? = null

    private var customActionHandler: ActivityPromoInterceptor? = null
    private var rateUsHandler: ActivityPromoInterceptor? = null

    private val advtListener: AdvertEventListener

    init {
        advtListener = object : AdvertEventListener() {
            // Loads are ignored unless the current activity is a PromoView. The view is bound only
            // when it has no parent, because Android rejects adding a child that already has one.
            override fun onLoaded(advt: Advt<*>) {
                val promoView = activity as? PromoView ?: return
                val view = advt.view as View
                if (view.parent == null) {
                    promoView.bindView(view)
                }
                advtManager.show(AdvertType.BANNER, activity)
            }

            override fun onClicked(advt: Advt<*>?) {
            }
        }
        advtManager.setListener(adRegistry)
    }

    fun preloadAds() {
        advtManager.setListener(adRegistry)
        createHandlers()
        // Empty requests warm up the interstitial and rewarded video before any impression.
        advtManager.show(AdvertType.INTERSTITIAL_STATIC, Advt.AdRequest())
        advtManager.show(AdvertType.REWARDED_VIDEO, Advt.AdRequest())
    }

    fun attachActivity(activity: BaseActivity) {
        this.activity = activity
        registerAdapters(activity)

        // A banner is requested only while the PromoView reports its view as not ready.
        if (activity is PromoView && !activity.isViewReady()) {
            adRegistry.register(ViewAdvt::class.java, advtListener)
            advtManager.show(AdvertType.BANNER, Advt.AdRequest())
        }
    }

    fun onActivityDetached(activity: BaseActivity) {
        // Both child handlers lose their activity on any detach, even of an activity that is no
        // longer current.
        customActionHandler?.clearActivity()
        rateUsHandler?.clearActivity()
        // The field is cleared only for the same instance, so a late detach of an older activity
        // keeps the newer one.
        if (this.activity == activity) {
            this.activity = null
        }
    }

    fun onActivityPaused(activity: BaseActivity) {
        advtManager.pause()
    }

    fun onActivityResumed(activity: BaseActivity) {
        advtManager.setActivity(activity)
        advtManager.resume()
    }

    fun onActivityDestroyed(activity: BaseActivity) {
        advtManager.resume()
    }

    /**
     * Premium users get false and see no ads. On an impression while offline, the result is true;
     * otherwise it is false.
     */
    override fun interceptEvent(type: String, controller: FlowController): Boolean {
        val hasPremium = billingService.hasPremium()
        if (hasPremium) {
            return false
        }
        when (type) {
            "promo_impression" -> {
                if (!accessibilityService.isConnected) {
                    return true
                }

                // If the interstitial is ready and an activity is attached, it is shown now and
                // the listener gets showWhenLoaded false. If not, a load is requested and
                // showWhenLoaded true lets onLoaded show it.
                val interstitialReady = advtManager.isReady(AdvertType.INTERSTITIAL_STATIC)
                adRegistry.register(FullscreenAdvt::class.java, InterstitialListener(controller, !interstitialReady))
                // The rewarded view loads at each impression and is closed once the interstitial
                // opens or the flow ends.
                rewardedView.load()
                if (interstitialReady && this.activity != null) {
                    advtManager.show(AdvertType.INTERSTITIAL_STATIC, this.activity!!)
                } else {
                    advtManager.show(AdvertType.INTERSTITIAL_STATIC, Advt.AdRequest())
                }
            }
        }
        return false
    }

    /**
     * Each call replaces both handlers with new instances.
     */
    private fun createHandlers() {
        customActionHandler = SubscriptionPromoInterceptor()
        val ratePromoParams = configHelper.appParams
        rateUsHandler = RateUsPromoInterceptor(ratePromoParams)
    }

    private fun registerAdapters(activity: BaseActivity) {
        customActionHandler?.setActivity(activity)
        rateUsHandler?.setActivity(activity)
        configHelper.setAdapter(PromoConstants.PromoType.Interstitial, this)
        configHelper.setAdapter(PromoConstants.PromoType.CustomAction, customActionHandler)
        configHelper.setAdapter(PromoConstants.PromoType.RateUsPromo, rateUsHandler)
    }

    /**
     * Closes the rewarded view, unregisters the FullscreenAdvt listener so later interstitial
     * events stop reaching it, and cancels the flow.
     */
    private fun closeInterstitialAd(controller: FlowController) {
        rewardedView.close()
        adRegistry.unregister(FullscreenAdvt::class.java)
        controller.cancel()
    }

    /**
     * The timer clears showWhenLoaded, so a load that arrives after the timeout does not show the
     * ad.
     */
    private inner class InterstitialListener(private val controller: FlowController, private var showWhenLoaded: Boolean) : AdvertEventListener() {
        private val timerSubscription: Disposable

        init {
            // Gives up on the interstitial when nothing happens within five seconds.
            timerSubscription = Observable.timer(5, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe {
                closeInterstitialAd(controller)
                showWhenLoaded = false
            }
        }

        /**
         * The flow stays open after opening and ends in onClosed.
         */
        override fun onOpened(advt: Advt<*>) {
            disposeSafely(timerSubscription)
            rewardedView.close()
        }

        override fun onLoaded(advt: Advt<*>) {
            disposeSafely(timerSubscription)
            if (showWhenLoaded) {
                if (this@AdPromoInterceptor.activity != null) {
                    advtManager.show(AdvertType.INTERSTITIAL_STATIC, this@AdPromoInterceptor.activity)
                } else {
                    closeInterstitialAd(controller)
                }
            }
        }

        /**
         * After the flow ends, a new interstitial load is requested with a null request.
         */
        override fun onFailedToShow(advt: Advt<*>, error: AdvertError) {
            disposeSafely(timerSubscription)
            closeInterstitialAd(controller)
            rewardedView.close()
            adRegistry.unregister(FullscreenAdvt::class.java)
            advtManager.show(AdvertType.INTERSTITIAL_STATIC, null as Advt.AdRequest?)
        }

        override fun onFailedToLoad(advt: Advt<*>?, error: AdvertError?) {
            disposeSafely(timerSubscription)
            closeInterstitialAd(controller)
        }

        /**
         * Closing ends the flow and requests the next interstitial.
         */
        override fun onClosed(advt: Advt<*>) {
            closeInterstitialAd(controller)
            advtManager.show(AdvertType.INTERSTITIAL_STATIC, null as Advt.AdRequest?)
        }
    }

    companion object
}
