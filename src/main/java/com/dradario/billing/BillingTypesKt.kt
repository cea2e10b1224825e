/*
 * Maps a product type to its SKU type string: "subs" for subscriptions, "inapp" for both
 * consumable and non-consumable products.
 */
package com.dradario.billing

import com.dradario.inapplibrary.IaProduct

fun IaProduct.ProductType.toSkuType() =
        when (this) {
            IaProduct.ProductType.SUBSCRIPTION -> "subs"
            IaProduct.ProductType.NON_CONSUMABLE, IaProduct.ProductType.CONSUMABLE -> "inapp"
        }
