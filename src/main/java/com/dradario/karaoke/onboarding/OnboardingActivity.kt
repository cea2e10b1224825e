/*
 * Hosts onboarding in a Conductor router rooted at a premium screen, tracks which screen is shown,
 * and leaves for the dashboard when premium is skipped. onCreate attaches the router, blocks promo
 * events, builds the return-notification callbacks when the remote feature is enabled, then starts
 * the common events presenter. Observers get the current screen through a behavior relay fed by
 * openPremiumScreen and by handled back presses.
 */
package com.dradario.karaoke.onboarding

import android.os.Bundle
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.dradario.custompromos.promos.eventfilter.PromoEventFilter
import com.dradario.karaoke.R
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.Screen
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.features.localNotification
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.usecase.GetPremiumScreenUseCase
import com.dradario.karaoke.services.db.SongsDbService
import com.dradario.onboarding.notification.activitycallbacks.OnboardingReturnNotificationHelper
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationChannelInfo
import com.dradario.onboarding.notification.activitycallbacks.entity.OnBoardingReturnNotificationInfo
import com.dradario.onboarding.notification.core.OnboardingLifecycleListener
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import javax.inject.Inject

class OnboardingActivity : BasePurchaseActivity() {

    @Inject
    lateinit var commonEventsPresenter: CommonEventsPresenter
    @Inject
    lateinit var permissions: IPermissionService
    @Inject
    lateinit var database: SongsDbService
    @Inject
    lateinit var getPremiumScreenUseCase: GetPremiumScreenUseCase

    private var onboardingLifecycleListener: OnboardingLifecycleListener? = null
    var lifecycleCallbacks: KaraokeOnboardingCallbacks<OnboardingActivity>? = null

    /**
     * As a BehaviorRelay it replays the latest screen to each new subscriber of getCurrentScreen;
     * it starts empty, so nothing is emitted until a screen is published.
     */
    private val currentScreenRelay: Relay<Screen> = BehaviorRelay.create()

    private fun initLocalNotifications() {
        // Only the first config value is read; if the feature is disabled the Maybe completes
        // empty, no callbacks or listener are built, and both fields stay null.
        configHelper.localNotification
            .firstOrError()
            .filter { it.enabled }
            .safetySubscribe { feature ->
                val onBoardingReturnNotificationHelper = OnboardingReturnNotificationHelper(
                    this,
                    OnBoardingReturnNotificationInfo(
                        R.drawable.ic_notification,
                        feature.title,
                        feature.description
                    ),
                    OnBoardingReturnNotificationChannelInfo(feature.title)
                )
                val listener = OnboardingLifecycleListener(onBoardingReturnNotificationHelper)
                lifecycleCallbacks = KaraokeOnboardingCallbacks(
                    application,
                    OnboardingActivity::class.java,
                    listener
                )
                // Stored for openDashboardActivity; until this runs, the ?. call there does
                // nothing.
                onboardingLifecycleListener = listener
            }
    }

    private fun initRouter(savedInstanceState: Bundle?) {
        router = Conductor.attachRouter(this, findViewById<FrameLayout>(R.id.onboardingContent), savedInstanceState)
        // A router restored from savedInstanceState already has a root, so the premium screen is
        // requested only on a fresh start, and the relay stays empty until a back press or another
        // openPremiumScreen call.
        if (!router.hasRootController()) {
            openPremiumScreen { screen -> router.setRoot(RouterTransaction.with(screen)) }
        }
    }

    override fun backImpl(): Boolean {
        // The result of super.backImpl passes through unchanged; only a handled back press
        // republishes the top backstack entry as the current screen.
        return super.backImpl().apply {
            if (this) {
                // An empty backstack publishes nothing.
                router.backstack.lastOrNull()
                    ?.controller
                    ?.let { screen -> currentScreenRelay.accept(screen as Screen) }
            }
        }
    }

    override val sourceScreenName = PremiumSource.ONBOARDING.screenName
    override val promoName: String? = null
    override fun skipPremium() = openDashboardActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        initRouter(savedInstanceState)

        configHelper.setEventFilter(object : PromoEventFilter {
            override fun shouldHandleEvent(eventName: String): Boolean {
                // Promo events are ignored while onboarding is shown
                return false
            }
        })
        initLocalNotifications()

        commonEventsPresenter.start()
    }

    fun openDashboardActivity() {
        // Reports onboarding as passed before leaving; finish() removes this activity, so back
        // from the dashboard does not return here.
        onboardingLifecycleListener?.onOnboardingPassed()
        DashboardActivity.open(this)
        finish()
    }

    fun openPremiumScreen(successAction: ((Screen) -> Unit)? = null) {
        getPremiumScreenUseCase.execute(true)
            .observeOnUI()
            .doOnSuccess { screen -> successAction?.invoke(screen) }
            .safetySubscribe { screen -> currentScreenRelay.accept(screen) }
    }

    /**
     * distinctUntilChanged drops a republish of an equal screen, e.g. a back press revealing the
     * screen already current; hide keeps callers from casting back to the relay.
     */
    fun getCurrentScreen(): Observable<Screen> = currentScreenRelay
        .distinctUntilChanged()
        .hide()
}
