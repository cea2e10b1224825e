/*
 * Dagger module that supplies the special offer screen's model, presenters, view model and
 * background player, plus the named promo and source-screen values read from the activity it was
 * built with. Each ScreenScope provider yields one instance per component, so the view model,
 * presenters and model for a screen share the same scoped objects. The named String providers have
 * no scope and read the activity on every request; they feed provideViewModel.
 */
package com.dradario.karaoke.premium.special_offer.di

import android.content.Context
import com.dradario.analytics.IAnalyst
import com.dradario.karaoke.analytics.common.CommonEventsPresenter
import com.dradario.karaoke.base.BasePurchaseActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.exoplayer.base.BackgroundPlayerImpl
import com.dradario.karaoke.premium.KaraokePurchaseModel
import com.dradario.karaoke.premium.PurchaseModel
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract
import com.dradario.karaoke.premium.special_offer.SpecialOfferContract
import com.dradario.karaoke.premium.special_offer.SpecialOfferPresenters
import com.dradario.karaoke.premium.special_offer.SpecialOfferVIewModel
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.premium.usecase.CloseConfirmationDialogShowUseCase
import com.dradario.karaoke.premium.usecase.GetNoTrialPriceUseCase
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase
import com.dradario.karaoke.premium.usecase.GetTrialPriceUseCase
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.sound.SoundPlayer
import com.dradario.karaoke.services.vibrator.VibrationService
import com.dradario.promo.crosspromo.CrossPromo
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class SpecialOfferContractReslover(private val activity: BasePurchaseActivity) {

    @[Provides ScreenScope]
    /**
     * Wraps billing, the two price use cases and the premium check in a KaraokePurchaseModel
     * exposed only as the PurchaseModel interface.
     */
    fun provideModel(
        billingService: BillingService,
        getNoTrialPriceUseCase: GetNoTrialPriceUseCase,
        getTrialPriceUseCase: GetTrialPriceUseCase,
        checkPremiumUseCase: CheckPremiumUseCase
    ): PurchaseModel =
        KaraokePurchaseModel(
            billingService,
            getTrialPriceUseCase,
            getNoTrialPriceUseCase,
            checkPremiumUseCase
        )

    @[Provides ScreenScope]
    /**
     * The close-confirmation use case is built here from the activity rather than injected, so it
     * lives exactly as long as this scoped presenters instance.
     */
    fun providePresenters(
        billingService: BillingService,
        openWebLinkUserCase: OpenWebLinkUserCase,
        analyst: IAnalyst,
        crossPromo: CrossPromo,
        commonEventsPresenter: CommonEventsPresenter
    ): SpecialOfferContract.Presenters =
        SpecialOfferPresenters(
            activity,
            billingService,
            openWebLinkUserCase,
            analyst,
            crossPromo,
            commonEventsPresenter,
            CloseConfirmationDialogShowUseCase(activity)
        )

    @Provides
    @ScreenScope
    fun provideBackgroundPlayer(context: Context): BackgroundPlayer = BackgroundPlayerImpl(context)

    @[Provides ScreenScope]
    /**
     * The product is fixed here: the view model always gets the same SKU and default price string,
     * whatever the promo name or source screen, which are only passed through alongside it.
     */
    fun provideViewModel(
        getSkuNameUseCase: GetPurchaseNameWithTimeoutUseCase,
        billingService: BillingService,
        analytics: PremiumAnalyticsContract,
        @Named(SOURCE_SCREEN_PARAM_NAME) sourceScreenName: String,
        @Named(PROMO_NAME_PARAM_NAME) promoName: String?,
        getExitDialogDataUseCase: GetExitDialogDataUseCase,
        vibrator: VibrationService,
        soundPlayer: SoundPlayer,
        appPreferencesService: AppPreferencesService,
        backgroundPlayer: BackgroundPlayer
    ): SpecialOfferContract.ViewModel =
        SpecialOfferVIewModel(
            model = SpecialOfferContract.SpecialOfferModel(
                sku = "karaoke.weekly.notrial.4.99",
                defaultPrice = "4.99$"
            ),
            appPreferencesService = appPreferencesService,
            getPurchaseNameUseCase = getSkuNameUseCase,
            billingService = billingService,
            premiumAnalytics = analytics,
            purchaseSourceScreen = sourceScreenName,
            promoName = promoName,
            getExitDialogDataUseCase = getExitDialogDataUseCase,
            vibrator = vibrator,
            soundPlayer = soundPlayer,
            backgroundPlayer = backgroundPlayer
        )

    @[Provides Named(PROMO_NAME_PARAM_NAME)]
    /**
     * May be null when the activity has no promo name, which is why the matching view model
     * parameter is nullable.
     */
    fun providePromoName(): String? = activity.promoName

    @[Provides Named(SOURCE_SCREEN_PARAM_NAME)]
    fun provideSourceScreenName(): String = activity.sourceScreenName

}
