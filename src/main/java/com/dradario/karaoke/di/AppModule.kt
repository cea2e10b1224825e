/*
 * Supplies application-wide objects to the root Dagger graph. Most bindings are scoped singletons,
 * so one instance is created per component. Several are taken straight from the KaraokeApp
 * instance bound in the component builder, and others are built from constructor arguments that
 * Dagger resolves from other modules.
 */
package com.dradario.karaoke.di

import android.content.Context
import com.dradario.analytics.IAnalyst
import com.dradario.analytics.purchase.IPurchaseAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.billing.BillingServiceErrorLogger
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.services.RestartService
import com.dradario.multisubscription.MultisubscriptionManager
import com.dradario.promo.crosspromo.CrossPromo
import com.dradario.promo.dynamiclink.analyticslogger.AnalyticsEventLogger
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler
import com.dradario.promo.dynamiclink.core.EventLogger
import com.dradario.promo.dynamiclink.firebase.FirebasePremiumDynamicLinkHandler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * The billing service gets both the app and the application Context, which provideContext
     * derives from that same app.
     */
    @Provides @Singleton
    fun provideBillingService(
            app: KaraokeApp,
            configHelper: ConfigHelper,
            context: Context,
            analyst: IPurchaseAnalyst,
            applicationStartPreferencesService: ApplicationStartPreferencesService,
            networkAccessibilityService: NetworkAccessibilityService,
            billingServiceErrorLogger: BillingServiceErrorLogger,
            loadHasActiveMultiSubscriptionUseCase: LoadHasActiveMultiSubscriptionUseCase
    ): BillingService {
        // Arguments are passed positionally in the constructor's order, which differs from this
        // method's parameter order, so reorder with care.
        return BillingService(app, context, configHelper, analyst, applicationStartPreferencesService, networkAccessibilityService, billingServiceErrorLogger, loadHasActiveMultiSubscriptionUseCase)
    }

    @Provides @Singleton
    fun provideConfigHelper(app: KaraokeApp): ConfigHelper = app.config

    /**
     * Not scoped, so each injection site gets a new ContactSupportUseCase; it depends on the
     * singleton BillingService.
     */
    @Provides
    fun provideContactSupportUseCase(
            obtainUserIdUseCase: ObtainUserIdUseCase,
            billingService: BillingService
    ) = ContactSupportUseCase(obtainUserIdUseCase, billingService)

    /**
     * Exposes the application context rather than an activity context, so singletons holding it do
     * not keep an activity alive.
     */
    @Provides @Singleton
    fun provideContext(app: KaraokeApp): Context = app.applicationContext

    @Provides @Singleton
    fun provideCrossPromo(app: KaraokeApp): CrossPromo = app.crossPromo

    /**
     * The dynamic-link handler is the Firebase premium implementation, logging through the
     * EventLogger bound just below.
     */
    @Provides @Singleton
    fun provideDynamicsLinkHandler(context: Context, logger: EventLogger): DynamicLinkHandler {
        return FirebasePremiumDynamicLinkHandler(context, logger)
    }

    /**
     * Dynamic-link events are routed to the analytics IAnalyst through an AnalyticsEventLogger
     * adapter.
     */
    @Provides @Singleton
    fun provideDynamicsLinkLogger(analyst: IAnalyst): EventLogger {
        return AnalyticsEventLogger(analyst)
    }

    @Provides @Singleton
    fun provideMultiSubscriptionManager(app: KaraokeApp): MultisubscriptionManager = MultisubscriptionManager(app)

    @Provides @Singleton
    fun provideRestartService(context: Context): RestartService =
            RestartService(context)
}
