/*
 * Builds a one-button alert from the notification config. The button's click goes through the
 * campaign's action strategy, and closing the dialog as a click is passed to that strategy as its
 * callback.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dradario.custompromos.promos.config.campaign.NotificationPromoConfig
import com.dradario.custompromos.promos.promo.PromoActionStrategiesHolder

internal class NotificationPromo(
    config: NotificationPromoConfig,
    relatedCampaignId: String
) : DialogPromo<NotificationPromoConfig>(config, relatedCampaignId) {

    /**
     * Because the dialog is not cancelable, back presses and outside taps do not dismiss it, so
     * the single button is the only way out.
     */
    override fun getDialogBuilder(activity: Activity): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
            .setTitle(promoConfig.titleText)
            .setMessage(promoConfig.bodyText)
            .setCancelable(false)
            .setPositiveButton(promoConfig.closeButtonText) { _, _ ->
                PromoActionStrategiesHolder.getActionStrategy(relatedCampaignId)
                    .onPromoClick(activity) {
                        // Closing happens when the strategy calls this callback, not as soon as
                        // the button is pressed.
                        closeDialogWithClickAction()
                    }
            }
    }
}
