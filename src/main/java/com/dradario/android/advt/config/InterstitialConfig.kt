/*
 * Adds an impression limit to the base config, defaulting to -1, which AdConfig reads as
 * unlimited.
 */
package com.dradario.android.advt.config

internal const val DEFAULT_INTERSTITIAL_IMPRESSIONS_LIMIT = -1

class InterstitialConfig(
    id: String,
    enabled: Boolean = DEFAULT_IS_ADVT_ENABLED,
    val impressionsLimit: Int = DEFAULT_INTERSTITIAL_IMPRESSIONS_LIMIT
) : BaseAdvtConfig(id, enabled)
