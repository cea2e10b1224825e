package com.dradario.karaoke.promos

internal const val DEFAULT_RATE_PROMO_ACTION = "karaoke_rate_promo"

internal const val NATIVE_RATE_PROMO_ACTION = "rate_native"

internal const val SMILES_PLUS_NATIVE_RATE_PROMO_ACTION = "rate_native_after_smiles"

/**
 * Matched as a substring, unlike the other types.
 */
internal const val SUBSCRIPTION_PROMO_ACTION = "subscription_promo"

internal const val SUBSCRIPTION_PROMO_BANNER_ACTION = "subscription_promo_banner"
