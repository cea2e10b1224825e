/*
 * Shows the splash screen and starts analytics, deep-link handling, billing setup and display
 * cutout detection. The layout and status bar colour depend on whether the activity was recreated
 * from the consent flow, and a GDPR signal from the view model hides the splash root. The router
 * calls openDashboard or openOnboarding, and each finishes the activity in every case. The
 * notification flag is read from the launching intent, refreshed in onNewIntent, and passed to the
 * special offer check.
 */
package com.dradario.karaoke.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.inapplibrary.IaProduct
import com.dradario.karaoke.R
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.base.extensions.safetySubscribe
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.billing.KaraokeBillingController
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.onboarding.openOnboarding
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Milliseconds to wait after onCreate before cutout detection runs; the insets read there are
 * null-checked because they may not be available yet.
 */
private const val CUTOUT_DETECT_DELAY = 250L

class SplashActivity : KaraokeActivity() {

    @Inject
    lateinit var viewModel: SplashContract.ViewModel

    @Inject
    lateinit var commonEventsPresenter: CommonEventsPresenter

    @Inject
    lateinit var billingController: KaraokeBillingController

    @Inject
    lateinit var billingService: BillingService

    @Inject
    lateinit var dynamicLinkHandler: DynamicLinkHandler

    @Inject
    lateinit var specialOfferUseCase: ShowSpecialOfferUseCase

    private var isFromNotification: Boolean = false

    /**
     * Reads the in-app product list from configHelper on the io scheduler, then passes it to the
     * billing service as IaProduct id and type pairs, together with the billing controller.
     */
    private fun initBilling() {
        Single.just(Unit)
            .subscribeOn(Schedulers.io())
            .map { configHelper.getInApps() }
            .safetySubscribe { products ->
                billingService.initPurchaser(
                    billingController,
                    products.map { IaProduct(it.productId, it.productType) }
                )
            }
    }

    override fun hideSystemUi() {
        val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Flags are written only when they differ, so an unchanged window gets no redundant
        // visibility update.
        if (window.decorView.systemUiVisibility != flags) {
            window.decorView.systemUiVisibility = flags
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ConsentController.recreatedFromConsent(intent)) {
            setContentView(R.layout.activity_splash_gray)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        } else {
            setContentView(R.layout.activity_splash)
            window.statusBarColor = ContextCompat.getColor(this, R.color.splashStatusBar)
        }
        isFromNotification = intent?.getBooleanExtra(
            "com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.IsFromNotification",
            false
        ) ?: false
        commonEventsPresenter.start()
        viewModel.onDeepLinkHandlerReady.accept(dynamicLinkHandler.init(intent))
        // Hides the splash root and switches to the primary dark status bar colour so the consent
        // screen can be shown over it.
        viewModel.needToShowGdprObservable.observeOnUI().safetySubscribe {
            findViewById<FrameLayout>(R.id.root_splash)?.visibility = View.INVISIBLE
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        }
        hideSystemUi()
        Observable.timer(CUTOUT_DETECT_DELAY, TimeUnit.MILLISECONDS)
            .firstOrError()
            .observeOnUI()
            .safetySubscribe {
                appPreferencesService.detectCutouts(this)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Uses the height of the first cutout rectangle, or 0 when the insets, cutout
                    // or rectangles are missing, and stores its absolute value.
                    val cutoutHeight = window
                        .decorView
                        .rootWindowInsets
                        ?.displayCutout
                        ?.boundingRects
                        ?.firstOrNull()
                        ?.height() ?: 0
                    appPreferencesService.setCutoutHeight(kotlin.math.abs(cutoutHeight))
                }
            }

        initBilling()
    }

    override fun onDestroy() {
        viewModel.dispose()
        super.onDestroy()
    }

    override fun onExit() {
        super.onExit()
        finish()
    }

    /**
     * Back presses are swallowed, so the splash cannot be left with the back button.
     */
    override fun onBackPressed() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isFromNotification = intent?.getBooleanExtra(
            "com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity.IsFromNotification",
            false
        ) ?: false
    }

    fun openDashboard() {
        // The dashboard opens only when this is the task root and the special offer use case
        // returns false.
        if (isTaskRoot && !specialOfferUseCase.execute(this to isFromNotification)) {
            DashboardActivity.open(this)
        }
        finish()
    }

    fun openOnboarding() {
        // Onboarding follows the same rule as the dashboard: task root only and no special offer
        // shown.
        if (isTaskRoot && !specialOfferUseCase.execute(this to isFromNotification)) {
            openOnboarding(this)
        }
        finish()
    }
}
