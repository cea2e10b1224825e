/*
 * Converts the in-app library's product into the analytics product model. It copies the product's
 * fields, flags subscriptions by product type and translates the legality state value for value.
 */
@file:JvmName("PurchaseAnalystProductHelperKt")

package com.dradario.analytics.purchase.inapplogger

import com.dradario.analytics.purchase.PurchaseAnalystProduct
import com.dradario.analytics.purchase.PurchaseEventLegalityState
import com.dradario.inapplibrary.IaProduct

fun IaProduct.mapToPurchaseAnalystProduct(): PurchaseAnalystProduct {
    return PurchaseAnalystProduct(
        sku = sku,
        isSubscription = productType == IaProduct.ProductType.SUBSCRIPTION,
        isTrial = isTrial,
        price = priceAmount,
        currency = currency,
        orderId = orderId,
        purchaseToken = purchaseToken,
        legalityState = legalityState.mapToEventState(),
        1
    )
}

/**
 * The when must cover every library state, so a new state will not compile until it is mapped
 * here.
 */
private fun IaProduct.PurchaseLegalityState.mapToEventState(): PurchaseEventLegalityState {
    return when(this) {
        IaProduct.PurchaseLegalityState.FAKE -> PurchaseEventLegalityState.FAKE
        IaProduct.PurchaseLegalityState.LEGAL -> PurchaseEventLegalityState.LEGAL
        IaProduct.PurchaseLegalityState.NOT_DETECTED -> PurchaseEventLegalityState.NOT_DETECTED
    }
}
