/*
 * Extends ActivityAdsModule so that one module instance supplies both the ad bindings and the
 * permission and local-trial bindings for an RxAppCompatActivity. The constructor hands the
 * activity to the parent and keeps its own typed reference for PermissionService. The local-trial
 * use case consumes the IPermissionService bound here, alongside a Context that comes from
 * elsewhere in the graph.
 */
package com.dradario.karaoke.base.di

import android.content.Context
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.impls.PermissionService
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import com.dradario.karaoke.premium.localtrial.usecase.ShowLocalTrialDialogUseCase
import com.dradario.karaoke.services.AppPreferencesService
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import dagger.Module
import dagger.Provides

@Module
open class BaseServicesModule constructor(private val activity: RxAppCompatActivity) : ActivityAdsModule(activity) {
    /**
     * PermissionService is built from the activity, and scoping means all permission checks in
     * that activity share one instance.
     */
    @Provides @ActivityScope
    fun providePermissionService(): IPermissionService =
        PermissionService(activity)


    /**
     * The Context here is injected from the graph; it is not the activity field, even though both
     * are available.
     */
    @Provides @ActivityScope
    fun provideAutostartLocalTrialUseCase(
        configHelper: ConfigHelper,
        appPreferences: AppPreferencesService,
        localTrialPreferences: LocalTrialPreferenceService,
        permissions: IPermissionService,
        localTrialAnalytics: LocalTrialAnalyticsContract,
        billingService: BillingService,
        context: Context
    ): ShowLocalTrialDialogUseCase = ShowLocalTrialDialogUseCase(
        configHelper = configHelper,
        permissions = permissions,
        appPreferences = appPreferences,
        billingService = billingService,
        context = context,
        localTrialPreferences = localTrialPreferences,
        localTrialAnalytics = localTrialAnalytics
    )
}
