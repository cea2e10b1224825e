/*
 * Extends Campaign with a load timeout in seconds and an optional pre-cache step.
 */
package com.dradario.custompromos.config.entities.domain.campaign

interface LoadableCampaign : Campaign {

    val loadTimeoutSeconds: Int

    /**
     * Nullable, so a campaign may set no pre-cache step at all.
     */
    val preCacheStep: Int?
}
