/*
 * Binds the fifth premium screen's contract to concrete classes and reads the promo and source
 * screen names from the host BasePurchaseActivity. Dagger first resolves the model from billing
 * and price use cases. It then builds the view model from that model, the routers, analytics,
 * sound, vibration and the two named strings. The presenters come separately from the same
 * activity. Providers marked ScreenScope yield one instance per subcomponent, so every consumer in
 * a screen's graph shares the same presenters, model and view model.
 */
package com.dradario.karaoke.premium.type5.di

import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase
import com.dradario.karaoke.premium.BackNavigationRouter
import com.dradario.karaoke.premium.KaraokePurchaseModel
import com.dradario.karaoke.premium.PurchaseModel
import com.dradario.karaoke.premium.SkipPremiumRouter
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.premium.type5.PremiumContractType5
import com.dradario.karaoke.premium.type5.PremiumPresentersType5
import com.dradario.karaoke.premium.type5.PremiumViewModelType5
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.premium.usecase.CloseConfirmationDialogShowUseCase
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.dradario.promo.crosspromo.CrossPromo

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * These qualifier names tie the named String providers below to the matching parameters of
 * provideViewModel. If the names differ, Dagger finds no binding for those parameters.
 */
const val PROMO_NAME_PARAM_NAME = "promoName"

const val SOURCE_SCREEN_PARAM_NAME = "sourceScreen"

@Module
class PremiumContractResolverType5(private val activity: BasePurchaseActivity) {

    /**
     * The close confirmation use case is created here from the activity instead of being injected,
     * so each screen's presenters hold their own instance.
     */
    @ScreenScope
    @Provides
    fun providePresenters(
            billingService: BillingService,
            openWebLinkUserCase: OpenWebLinkUserCase,
            analyst: IAnalyst,
            crossPromo: CrossPromo,
            commonEventsPresenter: CommonEventsPresenter
    ): PremiumContractType5.Presenters = PremiumPresentersType5(
            activity,
            billingService,
            openWebLinkUserCase,
            analyst,
            crossPromo,
            commonEventsPresenter,
            CloseConfirmationDialogShowUseCase(activity)
    )

    /**
     * This binding is unscoped, so the activity's current value is read each time it is requested.
     * A null promo name is allowed, matching the String? parameter of provideViewModel.
     */
    @Provides
    @Named(PROMO_NAME_PARAM_NAME)
    fun providePromoName(): String? = activity.promoName

    @Provides
    @Named(SOURCE_SCREEN_PARAM_NAME)
    fun provideSourceScreenName(): String = activity.sourceScreenName

    /**
     * Named arguments keep each use case on its matching constructor parameter even though they
     * are listed in a different order than the method's parameters.
     */
    @ScreenScope
    @Provides
    fun provideModel(
            billingService: BillingService,
            getNoTrialPriceUseCase: GetNoTrialPriceUseCase,
            getTrialPriceUseCase: GetTrialPriceUseCase,
            checkPremiumUseCase: CheckPremiumUseCase
    ): PurchaseModel =
            KaraokePurchaseModel(
                    billingService = billingService,
                    getTrialPriceUseCase = getTrialPriceUseCase,
                    getNoTrialPriceUseCase = getNoTrialPriceUseCase,
                    checkPremiumUseCase = checkPremiumUseCase
            )

    /**
     * Arguments are passed by position, so their order must follow PremiumViewModelType5's
     * constructor rather than this parameter list. For example, the close button delay use case is
     * passed before onboardingAnalytics even though it is declared last here. The two Named
     * strings come from the providers above, bound to this activity.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
            model: PurchaseModel,
            backNavigationRouter: BackNavigationRouter,
            skipPremiumRouter: SkipPremiumRouter,
            getSkuNameUseCase: GetPurchaseNameWithTimeoutUseCase,
            billingService: BillingService,
            applicationStartPreferencesService: ApplicationStartPreferencesService,
            analytics: PremiumAnalyticsContract,
            trackOnboardingPassUseCase: TrackOnboardingPassUseCase,
            @Named(SOURCE_SCREEN_PARAM_NAME) sourceScreenName: String,
            @Named(PROMO_NAME_PARAM_NAME) promoName: String?,
            getExitDialogDataUseCase: GetExitDialogDataUseCase,
            onboardingAnalytics: OnboardingAnalyticsContract,
            vibrator: VibrationService,
            soundPlayer: SoundPlayer,
            getOnboardingCloseButtonDelayMsUseCase: GetOnboardingCloseButtonDelayMsUseCase
    ): PremiumContractType5.ViewModel = PremiumViewModelType5(
            model,
            backNavigationRouter,
            skipPremiumRouter,
            getSkuNameUseCase,
            billingService,
            applicationStartPreferencesService,
            analytics,
            trackOnboardingPassUseCase,
            sourceScreenName,
            promoName,
            getExitDialogDataUseCase,
            getOnboardingCloseButtonDelayMsUseCase,
            onboardingAnalytics,
            vibrator,
            soundPlayer
    )
}
