/*
 * Converts a product type to its billing SKU type string, with both one-time kinds mapped to
 * "inapp".
 */
package com.dradario.billing.google.util

import com.dradario.inapplibrary.IaProduct.ProductType

internal fun ProductType.toSkuType(): String = when (this) {
    ProductType.NON_CONSUMABLE,
    ProductType.CONSUMABLE -> "inapp"
    ProductType.SUBSCRIPTION -> "subs"
}
