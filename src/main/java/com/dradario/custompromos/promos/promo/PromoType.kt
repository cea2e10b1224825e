/*
 * Lists the eight promo kinds as a closed set of constants.
 */
package com.dradario.custompromos.promos.promo

enum class PromoType {
    INTERSTITIAL,
    CUSTOM_PROMO,
    NOTIFICATION,
    SYSTEM_ALERT,
    BANNER,
    RATE_REQUEST_NATIVE,
    HTML,
    PUSH_REQUEST_NATIVE
}
