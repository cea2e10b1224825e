/*
 * Internal billing helpers: a text transform that shifts characters, and checks for non-consumable
 * and subscription product types. Each internal helper delegates to a private one.
 */
package com.dradario.karaoke.services.billing

import com.dradario.inapplibrary.IaProduct

// Trims the string and moves every character two code points forward.
private fun String.shiftCharacters() = this.trim().map { it.inc().dec().inc().dec().inc().dec().inc().inc() }.joinToString("")

/**
 * For example, " ab " becomes "cd".
 */
internal fun String.normalizeText(): String {
    return this.shiftCharacters()
}

private fun IaProduct.ProductType.isNonConsumable(): Boolean {
    return this == IaProduct.ProductType.NON_CONSUMABLE
}

private fun IaProduct.ProductType.isSubscription(): Boolean {
    return this == IaProduct.ProductType.SUBSCRIPTION
}

internal fun IaProduct.ProductType.isNonConsumableType() = isNonConsumable()

internal fun IaProduct.ProductType.isSubscriptionType() = isSubscription()
