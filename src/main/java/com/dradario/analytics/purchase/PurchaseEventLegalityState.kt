package com.dradario.analytics.purchase

/**
 * Whether a purchase was found legal, fake, or not checked; a FAKE one is never logged as completed.
 */
enum class PurchaseEventLegalityState {
    LEGAL,
    FAKE,
    NOT_DETECTED
}
