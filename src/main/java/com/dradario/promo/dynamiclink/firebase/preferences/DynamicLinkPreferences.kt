package com.dradario.promo.dynamiclink.firebase.preferences

/**
 * Abstraction for Firebase Dynamic Link preferences
 */
interface DynamicLinkPreferences {
    /**
     * Each implementation decides what is returned before any value is written.
     */
    var premiumExpirationTimestamp: Long
}
