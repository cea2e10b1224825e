package com.dradario.custompromos.promos.activities

import android.app.Activity
import android.content.Intent

import com.dradario.custompromos.promos.config.campaign.HtmlPromoConfig

/**
 * Launches HtmlActivity for a result. The extras carry the campaign id, the page URL, the loading
 * timeout in seconds and the requested orientation.
 */
internal fun Activity.startHtmlActivity(config: HtmlPromoConfig, orientation: Int, relatedCampaignId: String) {
    val intent = Intent(this, HtmlActivity::class.java).apply {
        putExtra(EXTRA_CAMPAIGN_ID, relatedCampaignId)
        putExtra(EXTRA_HTML_URL, config.htmlUrl)
        putExtra(EXTRA_LOADING_TIMEOUT_SECONDS, config.loadingHtmlTimeout)
        putExtra("orientation", orientation)
    }

    // 91 is the request code of the html promo
    startActivityForResult(intent, 91)
}

/**
 * These keys are file-private, so the reading side must use identical strings.
 */
private const val EXTRA_CAMPAIGN_ID = "campaignId"
private const val EXTRA_HTML_URL = "htmlUrl"
private const val EXTRA_LOADING_TIMEOUT_SECONDS = "timeoutSeconds"
