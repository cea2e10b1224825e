/*
 * Dagger module that supplies the type-2 premium screen's view model, presenters and purchase
 * model, plus two named values read from the host activity. The activity is captured at
 * construction, so each component gets a module bound to its own screen. The purchase model is
 * provided first and then fed into the view model along with routers, billing, analytics and use
 * cases from the parent graph. The three screen-scoped objects are created once per component
 * instance.
 */
package com.dradario.karaoke.premium.type2.di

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
import com.dradario.karaoke.premium.type2.PremiumContractType2
import com.dradario.karaoke.premium.type2.PremiumPresentersType2
import com.dradario.karaoke.premium.type2.PremiumViewModelType2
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

@Module
class PremiumContractResolverType2(private val activity: BasePurchaseActivity) {

    /**
     * This binding is unscoped, so activity.promoName is read again on each injection. Null is
     * allowed and goes straight into the view model.
     */
    @Named(PROMO_NAME_PARAM_NAME)
    @Provides
    fun providePromoName(): String? = activity.promoName

    /**
     * The binding is declared as a non-null String. The shared name constant pairs it with the
     * matching parameter in provideViewModel.
     */
    @Named(SOURCE_SCREEN_PARAM_NAME)
    @Provides
    fun provideSourceScreenName(): String = activity.sourceScreenName

    /**
     * Arguments to PremiumViewModelType2 are positional and follow its constructor, not this
     * parameter list. closeButtonDelayMsUseCase is passed ahead of onboardingAnalytics, so
     * reordering either side must be done in both places.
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
        exitDialogDataUseCase: GetExitDialogDataUseCase,
        onboardingAnalytics: OnboardingAnalyticsContract,
        vibrationService: VibrationService,
        soundPlayer: SoundPlayer,
        closeButtonDelayMsUseCase: GetOnboardingCloseButtonDelayMsUseCase
    ): PremiumContractType2.ViewModel =
        PremiumViewModelType2(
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
            exitDialogDataUseCase,
            closeButtonDelayMsUseCase,
            onboardingAnalytics,
            vibrationService,
            soundPlayer
        )

    @ScreenScope
    @Provides
    fun providePresenters(
        billingService: BillingService,
        openWebLinkUserCase: OpenWebLinkUserCase,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
    ): PremiumContractType2.Presenters {
        // CloseConfirmationDialogShowUseCase is built here from the activity rather than taken
        // from the graph, so each presenters instance gets its own.
        return PremiumPresentersType2(
            activity = activity,
            billingService = billingService,
            openWebLinkUserCase = openWebLinkUserCase,
            analyst = analyst,
            crossPromo = crossPromo,
            commonEventsPresenter = commonEventsPresenter,
            closeConfirmationDialogShowUseCase = CloseConfirmationDialogShowUseCase(activity)
        )
    }

    /**
     * Because this is screen-scoped, every PurchaseModel injected within this component, including
     * the one given to the view model, is the same instance.
     */
    @ScreenScope
    @Provides
    fun provideModel(
        billingService: BillingService,
        noTrialPriceUseCase: GetNoTrialPriceUseCase,
        trialPriceUseCase: GetTrialPriceUseCase,
        checkPremiumUseCase: CheckPremiumUseCase
    ): PurchaseModel {
        // These arguments are positional too: trialPriceUseCase is passed before
        // noTrialPriceUseCase, the reverse of the parameter order above.
        return KaraokePurchaseModel(
            billingService,
            trialPriceUseCase,
            noTrialPriceUseCase,
            checkPremiumUseCase
        )
    }
}
