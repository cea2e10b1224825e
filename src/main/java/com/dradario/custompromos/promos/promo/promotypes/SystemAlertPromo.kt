/*
 * Builds a two-button alert from the system alert config. The action button hands the click to the
 * campaign's action strategy, with closing-as-click as its callback. The close button closes the
 * dialog as a cancel directly, without consulting the strategy.
 */
package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dradario.custompromos.promos.config.campaign.SystemAlertPromoConfig
import com.dradario.custompromos.promos.promo.PromoActionStrategiesHolder

internal open class SystemAlertPromo(
    config: SystemAlertPromoConfig,
    relatedCampaignId: String
) : DialogPromo<SystemAlertPromoConfig>(config, relatedCampaignId) {

    /**
     * Because the dialog is not cancelable, back presses and outside taps do not dismiss it, so
     * each way out goes through one of the two buttons and reports either a click or a cancel.
     */
    override fun getDialogBuilder(activity: Activity): AlertDialog.Builder {
        return AlertDialog.Builder(activity)
            .setTitle(promoConfig.titleText)
            .setMessage(promoConfig.bodyText)
            .setCancelable(false)
            .setPositiveButton(promoConfig.actionButtonText) { _, _ ->
                PromoActionStrategiesHolder.getActionStrategy(relatedCampaignId)
                    .onPromoClick(activity) {
                        closeDialogWithClickAction()
                    }
            }
            .setNegativeButton(promoConfig.closeButtonText) { _, _ ->
                closeDialogWithCancelAction()
            }
    }
}
