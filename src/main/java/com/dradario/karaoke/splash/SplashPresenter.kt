/*
 * Drives the splash screen. Once the model reports that songs are updated, it logs any pending
 * completed purchase and runs the onboarding visibility use case, passing that chain with the
 * router to subscribeConsumer. It then connects the model and logs session start with the number
 * of whole days since install.
 */
package com.dradario.karaoke.splash

import com.dradario.karaoke.onboarding.OnboardingVisibilityUseCase
import com.dradario.karaoke.premium.purchase.BillingPreferences
import com.dradario.karaoke.premium.purchase.PurchaseTracker
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.dradario.karaoke.splash.SplashContract.SplashModel
import com.dradario.karaoke.splash.SplashContract.SplashViewModel
import com.dradario.karaoke.splash.analytics.SplashAnalyticsTracker
import io.reactivex.Completable

class SplashPresenter(
        model: SplashModel,
        router: SplashRouterCallback,
        showOnboardingUseCase: OnboardingVisibilityUseCase,
        splashAnalytics: SplashAnalyticsTracker,
        premiumAnalytics: PurchaseTracker,
        appPreferencesService: KaraokeAppPreferences,
        billingSharedPreferences: BillingPreferences
) : SplashViewModel() {

    init {
        with(model) {
            // Subscribed before connect() because the model's update signal, as in
            // SplashModelImpl, does not replay.
            subscribeConsumer(
                    observeSongsUpdated()
                            .andThen(Completable.fromAction {
                                val completedPurchase = billingSharedPreferences.completedPurchaseData
                                if (completedPurchase != null) {
                                    val purchasedProduct = billingSharedPreferences.purchasedProductData

                                    // Logging and clearing happen only when both records exist; a
                                    // completed purchase without product data stays stored.
                                    if (purchasedProduct != null) {
                                        premiumAnalytics.logPurchaseCompleted(completedPurchase, purchasedProduct)

                                        billingSharedPreferences.clearCompletedPurchaseData()
                                        billingSharedPreferences.clearPurchasedProductData()
                                    }
                                }
                            })
                            .andThen(showOnboardingUseCase.execute(Unit)),
                    router
            )

            connect()
        }

        val firstLoginTime = appPreferencesService.installTimestamp
        // Integer division floors the result: 36 hours after install gives 129,600,000 /
        // 86,400,000 = day 1.
        val currentDay = ((System.currentTimeMillis() - firstLoginTime) / (24 * 3600 * 1000)).toInt()
        splashAnalytics.logSessionStart(currentDay)
    }

}
