/*
 * Adds loading settings to a campaign: a load timeout in seconds under the "timeout" key and a
 * nullable pre-cache step under "precache_step".
 */
package com.dradario.custompromos.config.entities.data.campaign

import kotlinx.serialization.SerialName

internal interface LoadableCampaignEntity {

    @SerialName(JSON_KEY_LOAD_TIMEOUT_SECONDS)
    val loadTimeoutSeconds: Int

    @SerialName(JSON_KEY_PRE_CACHE_STEP)
    val preCacheStep: Int?

    companion object {
        const val JSON_KEY_LOAD_TIMEOUT_SECONDS = "timeout"
        const val JSON_KEY_PRE_CACHE_STEP = "precache_step"
    }
}
