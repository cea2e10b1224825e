/*
 * Opens the upgrade screen as a special offer when the stored preference says one is pending.
 */
package com.dradario.karaoke.premium.special_offer.usecase

import android.app.NotificationManager
import android.content.Context
import com.dradario.karaoke.premium.PremiumSource
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase

class ShowKaraokeSpecialOfferUseCase(private val prefs: AppPreferencesService) : ShowSpecialOfferUseCase {
    /**
     * Returns true only when it acts: it cancels the posted special offer notification, then opens
     * UpgradeStatusActivity with the pair's Boolean. It does not change the preference.
     */
    override fun execute(param: Pair<Context, Boolean>): Boolean =
        if (prefs.shouldShowSpecialOffer()) {
            val notificationManager = param.first.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(SPECIAL_OFFER_NOTIFICATION_ID)
            UpgradeStatusActivity.open(param.first, PremiumSource.SPECIAL_OFFER, param.second)
            true
        } else {
            false
        }
}
