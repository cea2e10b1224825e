/*
 * Binds the premium screen's presenter, data source, promo formatter and two string qualifiers,
 * each built from the BillingActivity held at construction or from other bindings. Within the
 * subcomponent, the presenter gets its PremiumDataSource from providePremiumModel and its routers
 * from NavigationModule. The Named strings are read from the activity whenever they are requested.
 * No method carries a scope annotation, so each injection builds fresh objects.
 */
package com.dradario.karaoke.premium.di

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.BillingActivity
import com.dradario.karaoke.config.confirmationPromo
import com.dradario.karaoke.premium.PremiumContract
import com.dradario.karaoke.premium.PremiumDataProvider
import com.dradario.karaoke.premium.PremiumPresenter
import com.dradario.karaoke.premium.PremiumPromoController
import com.dradario.karaoke.premium.purchase.BillingPreferences
import com.dradario.karaoke.premium.purchase.PurchaseTracker
import com.dradario.karaoke.premium.state.PriceFormatter
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.dradario.karaoke.premium.state.PurchaseDetailsFetcher
import com.dradario.karaoke.premium.state.SubscriptionOfferProvider
import com.dradario.karaoke.premium.upgrade.preferences.store.UpgradeStatusPreferences
import com.dradario.karaoke.onboarding.OnboardingPreferences
import com.dradario.karaoke.services.AppRestarter
import com.dradario.karaoke.services.billing.BillingManager
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal class PremiumModule(private val activity: BillingActivity) {

    /**
     * The Named qualifiers keep this binding and the promo name apart, since both are String
     * bindings.
     */
    @Provides
    @Named("sourceScreenName")
    fun provideSourceScreenName(): String = activity.sourceScreenName

    /**
     * This is a nullable binding, so the presenter receives null when the activity reports none.
     */
    @Provides
    @Named("promoName")
    fun providePromoName(): String? = activity.promoName

    @Provides
    fun provideConfirmationModel(
        configHelper: ConfigHelper,
        preferences: UpgradeStatusPreferences
    ): PremiumContract.PremiumUiFormatters {
        // Reads the confirmationPromo extension on ConfigHelper each time this binding is
        // provided.
        val confirmationPromo = configHelper.confirmationPromo
        return PremiumPromoController(activity, confirmationPromo, preferences)
    }

    /**
     * Positional arguments follow PremiumPresenter's constructor, which takes the price formatter
     * before the skip router, unlike the parameter order here. Keep them aligned when editing.
     */
    @Provides
    fun providePremiumViewModel(
        model: PremiumContract.PremiumDataSource,
        backNavigationRouter: BackNavigationRouter,
        skipPremiumRouter: SkipPremiumRouter,
        getFullPerMonthUseCase: PriceFormatter,
        getSkuNameUseCase: PurchaseDetailsFetcher,
        billingService: BillingManager,
        restartService: AppRestarter,
        billingSharedPreferences: BillingPreferences,
        onboardingPreferencesService: OnboardingPreferences,
        analytics: PurchaseTracker,
        @Named("sourceScreenName") sourceScreenName: String,
        @Named("promoName") promoName: String?
    ): PremiumContract.PremiumViewModel = PremiumPresenter(
        model,
        backNavigationRouter,
        getFullPerMonthUseCase,
        skipPremiumRouter,
        getSkuNameUseCase,
        billingService,
        restartService,
        billingSharedPreferences,
        onboardingPreferencesService,
        analytics,
        sourceScreenName,
        promoName
    )

    @Provides
    fun providePremiumModel(
        billingService: BillingManager,
        getMountPriceUseCase: SubscriptionOfferProvider,
        checkPremiumUseCase: PremiumStateObserver
    ): PremiumContract.PremiumDataSource =
        PremiumDataProvider(
            billingService,
            getMountPriceUseCase,
            checkPremiumUseCase
        )

}
