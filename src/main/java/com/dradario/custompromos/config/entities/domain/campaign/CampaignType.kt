/*
 * Enumerates the kinds of campaign, from interstitials and cross-promos to native push-permission
 * requests.
 */
package com.dradario.custompromos.config.entities.domain.campaign

enum class CampaignType {
    INTERSTITIAL, EXTERNAL, CROSS_PROMO, SUBSCRIPTION, RATE_REQUEST_CUSTOM, RATE_REQUEST_NATIVE, CUSTOM, NOTIFICATION, PUSH_REQUEST_NATIVE
}
