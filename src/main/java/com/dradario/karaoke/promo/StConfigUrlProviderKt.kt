package com.dradario.karaoke.promo

private const val PROMO_DEV_URL = "https://stage-subscriptiontool.example/applications/128/config"

/**
 * Kept next to the dev value but not read anywhere in this file.
 */
@Suppress("UNUSED")
private const val PROMO_PROD_URL = "https://prod-subscriptiontool.example/applications/76/config"
