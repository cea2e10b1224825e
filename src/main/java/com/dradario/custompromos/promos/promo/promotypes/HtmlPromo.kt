package com.dradario.custompromos.promos.promo.promotypes

import android.app.Activity
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.promos.activities.startHtmlActivity
import com.dradario.custompromos.promos.config.campaign.HtmlPromoConfig
import com.dradario.custompromos.utils.mapOrientation

internal class HtmlPromo(
    config: HtmlPromoConfig,
    private val orientation: PromoOrientation,
    relatedCampaignId: String
) : BaseActivityPromo<HtmlPromoConfig>(config, relatedCampaignId) {

    companion object {
        const val SHOW_HTML_ACTIVITY_CODE = 91
    }

    override val activityCode: Int = SHOW_HTML_ACTIVITY_CODE

    override fun handleShow(activity: Activity) {
        // super registers the result listener first, as for banners, so the page's click or close
        // comes back. The configured orientation is resolved against the launching activity before
        // the HTML activity starts, and the campaign id goes with it.
        super.handleShow(activity)
        activity.startHtmlActivity(promoConfig, activity.mapOrientation(orientation), relatedCampaignId)
    }

}
