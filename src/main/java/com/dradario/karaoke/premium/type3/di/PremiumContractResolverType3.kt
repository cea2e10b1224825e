/*
 * Dagger module that builds the third premium screen's presenters, purchase model and view model
 * within a screen scope, and exposes two values read from the host activity. provideViewModel
 * takes a PurchaseModel parameter, which Dagger resolves through provideModel. The @Named
 * qualifiers keep the two activity strings apart from each other and from any other String
 * binding.
 */
package com.dradario.karaoke.premium.type3.di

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
import com.dradario.karaoke.premium.type3.PremiumContractType3
import com.dradario.karaoke.premium.type3.PremiumPresentersType3
import com.dradario.karaoke.premium.type3.PremiumViewModelType3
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
 * Qualifier name shared by provideSourceScreenName and the matching provideViewModel parameter, so
 * both sides must use this same constant.
 */
internal const val SOURCE_SCREEN_PARAM_NAME = "sourceScreen"

internal const val PROMO_NAME_PARAM_NAME = "promoName"

@Module
class PremiumContractResolverType3(private val activity: BasePurchaseActivity) {

    /**
     * Screen-scoped, so one presenters object, and with it the remembered dialog dismissal, lasts
     * for the whole screen scope.
     */
    @Provides
    @ScreenScope
    fun providePresenters(
        billingService: BillingService,
        openWebLinkUserCase: OpenWebLinkUserCase,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
    ): PremiumContractType3.Presenters {
        // The close-confirmation use case is built here from the activity rather than taken from
        // the graph.
        return PremiumPresentersType3(
            activity, billingService, openWebLinkUserCase,
            analyst, crossPromo, commonEventsPresenter,
            CloseConfirmationDialogShowUseCase(activity)
        )
    }

    @Provides
    @ScreenScope
    fun provideModel(
        billingService: BillingService,
        getNoTrialPriceUseCase: GetNoTrialPriceUseCase,
        getTrialPriceUseCase: GetTrialPriceUseCase,
        checkPremiumUseCase: CheckPremiumUseCase
    ): PurchaseModel {
        // Arguments are positional: the trial price use case comes before the no-trial one, which
        // is the reverse of the parameter order above.
        return KaraokePurchaseModel(
            billingService, getTrialPriceUseCase,
            getNoTrialPriceUseCase, checkPremiumUseCase
        )
    }

    @Provides
    @ScreenScope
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
    ): PremiumContractType3.ViewModel {
        // Arguments are positional, so their order must match PremiumViewModelType3's constructor.
        // The close-button delay use case goes before onboardingAnalytics here, which differs from
        // the parameter list.
        return PremiumViewModelType3(
            model, backNavigationRouter, skipPremiumRouter,
            getSkuNameUseCase, billingService,
            applicationStartPreferencesService, analytics,
            trackOnboardingPassUseCase, sourceScreenName,
            promoName, getExitDialogDataUseCase, getOnboardingCloseButtonDelayMsUseCase,
            onboardingAnalytics, vibrator, soundPlayer
        )
    }

    /**
     * Not scoped, so the value is read from the activity each time it is requested.
     */
    @Provides
    @Named(SOURCE_SCREEN_PARAM_NAME)
    fun provideSourceScreenName(): String = activity.sourceScreenName

    /**
     * Nullable, so the view model receives null when the activity has no promo name.
     */
    @Provides
    @Named(PROMO_NAME_PARAM_NAME)
    fun providePromoName(): String? = activity.promoName

}
