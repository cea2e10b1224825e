/*
 * Dagger module that provides the type-4 premium screen's view model, presenters and purchase
 * model. It also provides two named values, and it builds all of these around the
 * BasePurchaseActivity given to its constructor. Dagger passes the PurchaseModel from provideModel
 * into provideViewModel, along with the source-screen name and promo name read from the activity.
 * The view model, presenters and model are ScreenScope, so each component creates each of them at
 * most once.
 */
package com.dradario.karaoke.premium.type4.di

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
import com.dradario.karaoke.premium.type4.PremiumContractType4
import com.dradario.karaoke.premium.type4.PremiumPresentersType4
import com.dradario.karaoke.premium.type4.PremiumViewModelType4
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

const val SOURCE_SCREEN_PARAM_NAME = "sourceScreen"
/**
 * Qualifier name for the nullable promo-name String binding. Without it, this binding could not be
 * told apart from the source-screen String.
 */
const val PROMO_NAME_PARAM_NAME = "promoName"

@Module
class PremiumContractResolverType4(
    private val activity: BasePurchaseActivity
) {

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
    ): PremiumContractType4.ViewModel {
        // The constructor call is positional, so the argument order must follow
        // PremiumViewModelType4's parameters. Here the close-button delay use case comes before
        // onboarding analytics, which differs from the order of this method's parameter list.
        return PremiumViewModelType4(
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

    @ScreenScope
    @Provides
    fun providePresenters(
        billingService: BillingService,
        openWebLinkUserCase: OpenWebLinkUserCase,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
    ): PremiumContractType4.Presenters {
        // The presenters get the activity itself. CloseConfirmationDialogShowUseCase is created
        // here from that activity instead of being injected.
        return PremiumPresentersType4(
            activity = activity,
            billingService = billingService,
            openWebLinkUserCase = openWebLinkUserCase,
            analyst = analyst,
            crossPromo = crossPromo,
            commonEventsPresenter = commonEventsPresenter,
            closeConfirmationDialogShowUseCase = CloseConfirmationDialogShowUseCase(activity)
        )
    }

    @ScreenScope
    @Provides
    fun provideModel(
        billingService: BillingService,
        getNoTrialPriceUseCase: GetNoTrialPriceUseCase,
        getTrialPriceUseCase: GetTrialPriceUseCase,
        checkPremiumUseCase: CheckPremiumUseCase
    ): PurchaseModel {
        // Exposed only as the PurchaseModel interface. It combines billing with the trial price,
        // no-trial price and premium-check use cases.
        return KaraokePurchaseModel(
            billingService = billingService,
            getTrialPriceUseCase = getTrialPriceUseCase,
            getNoTrialPriceUseCase = getNoTrialPriceUseCase,
            checkPremiumUseCase = checkPremiumUseCase
        )
    }

    /**
     * This binding is unscoped, so the activity's value is read each time a dependant is created.
     * The screen-scoped view model captures it once.
     */
    @Provides
    @Named(SOURCE_SCREEN_PARAM_NAME)
    fun provideSourceScreenName(): String {
        return activity.sourceScreenName
    }

    @Provides
    @Named(PROMO_NAME_PARAM_NAME)
    fun providePromoName(): String? {
        return activity.promoName
    }
}
