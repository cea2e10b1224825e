/*
 * A Dagger module that builds the ad, promo-interceptor, content-unlocker and rewarded-video
 * objects for one activity, each cached once per @ActivityScope component. Dagger wires the
 * providers together by type: provideAdsFacade wraps the activity with session, analytics, consent
 * and config dependencies, and provideInterstitialAdManager turns that facade into the
 * interstitial manager. provideEnablePromoInterstitialInterceptorUseCase then combines that
 * manager with the interceptor initializer. The class is open and takes the Activity in its
 * constructor, so a subclass can pass a narrower activity type and add its own bindings.
 */
package com.dradario.karaoke.base.di

import android.app.Activity
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.firebase.FirebaseAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.logger.DefaultAndroidLogger
import com.dradario.karaoke.ads.InterstitialAdManager
import com.dradario.karaoke.ads.PromoInterstitialInterceptorInitializer
import com.dradario.karaoke.advt.ads.AdsFacade
import com.dradario.karaoke.advt.ads.AdvtInterstitialAdsManager
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase
import com.dradario.karaoke.gdpr.ConsentRepository
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import com.dradario.karaoke.promos.CustomPromosInterceptor
import com.dradario.karaoke.promos.PromoInterstitialInterceptorInitializerImpl
import com.dradario.karaoke.promos.RateUsInterceptor
import com.dradario.karaoke.promos.helper.BasePromoInterceptorsHelper
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.rewardedvideo.RewardedVideoShowState
import com.dradario.session.manager.UserSessionManager
import dagger.Module
import dagger.Provides

@Module
open class ActivityAdsModule constructor(private val activity: Activity) {

    @Provides @ActivityScope fun providePromoInterstitialInterceptorInitializer(configHelper: ConfigHelper):
            PromoInterstitialInterceptorInitializer =
        PromoInterstitialInterceptorInitializerImpl(configHelper)

    @Provides @ActivityScope fun provideRewardedVideoShowState(): RewardedVideoShowState = RewardedVideoShowState()

    @Provides @ActivityScope fun providesUnlockerService(
        billingService: BillingService
    ): BaseContentUnlockerService = BaseContentUnlockerService(billingService)

    /**
     * The logger is created here rather than injected, so the use case gets its own
     * DefaultAndroidLogger.
     */
    @Provides @ActivityScope
    fun provideEnablePromoInterstitialInterceptorUseCase(
        promoInterstitialInterceptorInitializer: PromoInterstitialInterceptorInitializer,
        adsManagerInterstitial: InterstitialAdManager
    ): EnablePromoInterstitialInterceptorUseCase =
        EnablePromoInterstitialInterceptorUseCase(
            promoInterstitialInterceptorInitializer,
            adsManagerInterstitial,
            DefaultAndroidLogger()
        )

    /**
     * Binds the InterstitialAdManager interface to AdvtInterstitialAdsManager, so consumers depend
     * only on the interface.
     */
    @Provides @ActivityScope fun provideInterstitialAdManager(adsFacade: AdsFacade): InterstitialAdManager =
        AdvtInterstitialAdsManager(adsFacade)

    /**
     * AdsFacade takes its arguments by position, with configHelper before consentRepository, which
     * is the reverse of this method's parameter order.
     */
    @Provides @ActivityScope fun provideAdsFacade(
        sessionManager: UserSessionManager,
        analyst: IAnalyst,
        firebaseAnalyst: FirebaseAnalyst,
        consentRepository: ConsentRepository,
        configHelper: ConfigHelper
    ): AdsFacade = AdsFacade(activity, sessionManager, analyst, firebaseAnalyst, configHelper, consentRepository)

    /**
     * Binds PromoInterceptorsHelper to BasePromoInterceptorsHelper, using named arguments so the
     * parameter rateInterceptor maps onto rateUsInterceptor.
     */
    @Provides @ActivityScope fun provideAdsHelper(
        accessibilityService: NetworkAccessibilityService,
        configHelper: ConfigHelper,
        billingService: BillingService,
        rateInterceptor: RateUsInterceptor,
        customPromosInterceptor: CustomPromosInterceptor,
        checkLocalTrialUseCase: CheckLocalTrialUseCase
    ): PromoInterceptorsHelper {
        return BasePromoInterceptorsHelper(
            configHelper = configHelper,
            accessibilityService = accessibilityService,
            billingService = billingService,
            customPromosInterceptor = customPromosInterceptor,
            rateUsInterceptor = rateInterceptor,
            checkLocalTrialUseCase = checkLocalTrialUseCase
        )
    }
}
