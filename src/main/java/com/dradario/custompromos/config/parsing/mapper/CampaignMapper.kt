package com.dradario.custompromos.config.parsing.mapper

private const val TAG = "CampaignMapper"
/**
 * The timeout is counted in seconds, and the pre-cache step is a plain count.
 */
private const val DEFAULT_CAMPAIGN_LOAD_TIMEOUT_SECONDS = 2
private const val DEFAULT_CAMPAIGN_PRE_CACHE_STEP = 1
