/*
 * Extends the trial check so that an inactive result shows the upgrade screen once, with analytics
 * events logged before and after it. The base class receives the application context, while the
 * context passed in is kept for starting UpgradeStatusActivity.
 */
package com.dradario.karaoke.premium.localtrial.usecase

import android.content.Context

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.localtrial.analytics.LocalTrialAnalyticsContract
import com.dradario.karaoke.premium.localtrial.services.LocalTrialPreferenceService
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.services.AppPreferencesService

import io.reactivex.Completable

class ShowLocalTrialDialogUseCase(
    configHelper: ConfigHelper,
    appPreferences: AppPreferencesService,
    permissions: IPermissionService,
    billingService: BillingService,
    private val context: Context,
    private val localTrialPreferences: LocalTrialPreferenceService,
    private val localTrialAnalytics: LocalTrialAnalyticsContract
) : CheckLocalTrialUseCase(
    context.applicationContext,
    configHelper,
    appPreferences,
    permissions,
    billingService,
    localTrialPreferences
) {

    override fun onTrialChecked(isTrial: Boolean): Completable {
        // fromCallable defers the work until subscription, so a Completable that is built but
        // never subscribed shows nothing.
        return Completable.fromCallable {
            if (!isTrial && !localTrialPreferences.localTrialExpiredPopupWasShown) {
                // The flag is set before the screen opens, so every later check skips this branch
                // and the screen appears at most once per preferences file.
                localTrialPreferences.localTrialExpiredPopupWasShown = true
                localTrialAnalytics.trialEnded()
                UpgradeStatusActivity.open(context, PremiumSource.LOCAL_TRIAL)
                localTrialAnalytics.endScreenShown()
            }
        }
    }
}
