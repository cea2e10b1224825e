/*
 * Lists the kinds of campaign; the entries have no @SerialName, so default enum serialization
 * reads and writes their exact constant names, such as INTERSTITIAL.
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.Serializable

@Serializable
internal enum class CampaignTypeEntity {
    INTERSTITIAL, EXTERNAL, CROSS_PROMO, SUBSCRIPTION, RATE_REQUEST_CUSTOM, RATE_REQUEST_NATIVE, CUSTOM, NOTIFICATION, PUSH_REQUEST_NATIVE;

    companion object {
        /**
         * No annotation attaches these lowercase strings to the entries, so they play no part in
         * default enum serialization.
         */
        const val JSON_VALUE_INTERSTITIAL = "interstitial"
        const val JSON_VALUE_EXTERNAL = "external"
        const val JSON_VALUE_CROSS_PROMO = "cross_promo"
        const val JSON_VALUE_SUBSCRIPTION = "subscription"
        const val JSON_VALUE_RATE_REQUEST_CUSTOM = "rate_request_custom"
        const val JSON_VALUE_RATE_REQUEST_NATIVE = "rate_request_native"
        const val JSON_VALUE_CUSTOM = "custom"
        const val JSON_VALUE_NOTIFICATION = "notification"
    }
}
