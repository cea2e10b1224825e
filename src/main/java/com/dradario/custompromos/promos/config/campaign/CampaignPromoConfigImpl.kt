/*
 * Abstract base for campaign promo configs. It takes the handler lists from the bundled data,
 * reads the name, priority and target users from the campaign, and builds the analytics
 * parameters. All of these are evaluated once, during construction. Subclasses only pass a promo
 * type and add their own creative fields.
 */
package com.dradario.custompromos.promos.config.campaign

import android.net.UrlQuerySanitizer
import com.dradario.custompromos.config.entities.domain.campaign.Campaign
import com.dradario.custompromos.config.entities.domain.campaign.CampaignTargetUsers
import com.dradario.custompromos.config.entities.domain.campaign.types.CrossPromoCampaign
import com.dradario.custompromos.promos.eventhandlers.PromoEventHandler
import com.dradario.custompromos.promos.limit.PromoLimitHandler
import com.dradario.custompromos.promos.promo.PromoType

internal abstract class CampaignPromoConfigImpl(
        override val promoType: PromoType,
        private val promoConfigData: CampaignPromoConfigData
) : CampaignPromoConfig {

    /**
     * Computed on access rather than stored. The initializers below can use it because
     * promoConfigData is a constructor property and is already set when they run.
     */
    private val campaign: Campaign
        get() = promoConfigData.campaign

    override val needToUpdateGracePeriod: Boolean = false
    override val promoName: String = campaign.data.name
    override val promoHandlers: List<PromoEventHandler> = promoConfigData.promoHandlers
    override val promoLimitHandlers: List<PromoLimitHandler> = promoConfigData.promoLimitHandlers
    /**
     * Priority is the campaign's cardinality value, unchanged.
     */
    override val priority: Int = campaign.data.cardinality
    override val analyticsParams: MutableMap<String, String> = obtainAnalyticsParams(campaign)
    override val targetUsers: CampaignTargetUsers = campaign.data.targetUsers

    private fun obtainAnalyticsParams(campaign: Campaign): MutableMap<String, String> {
        val params: LinkedHashMap<String, String> = LinkedHashMap()
        params["campaign_slug"] = campaign.data.slug
        // Insertion order is kept, so campaign_slug always comes first. recipient_app is added
        // only when an app id is found; otherwise the map holds just campaign_slug.
        obtainPromotedAppId(campaign)?.let { params["recipient_app"] = it }
        return params
    }

    /**
     * Only cross-promo campaigns are searched for an app id; every other campaign type yields
     * null.
     */
    private fun obtainPromotedAppId(campaign: Campaign) =
            if (campaign is CrossPromoCampaign) {
                // For example, a store URL ending in ?id=com.example.app gives com.example.app,
                // and a URL without an id parameter gives null.
                getAppIdFromUrl(campaign.url)
            } else null

    // Reads the "id" query parameter of the store link
    private fun getAppIdFromUrl(appStoreUrl: String) = UrlQuerySanitizer(appStoreUrl).getValue("id")

}
