/*
 * Builds the parameter maps for one purchase event from a product, a source screen and optional
 * extras. The payment map copies the base map and adds the order and token fields. Each map is
 * computed once per instance, on first access.
 */
package com.dradario.analytics.purchase

internal data class PurchaseEvent(
        private val product: PurchaseAnalystProduct,
        private val source: String,
        private val extraParams: Map<String, String>? = null
) {

    companion object {
        const val PARAM_NAME_ORDER_ID = "order_id"
        const val PARAM_NAME_PRODUCT_ID = "product_id"
        const val PARAM_NAME_PRICE = "price"
        const val PARAM_NAME_CURRENCY = "currency"
        const val PARAM_NAME_SCREEN_NAME = "screen_name"
        const val PARAM_NAME_TRIAL = "trial"
        const val PARAM_NAME_PURCHASE_TOKEN = "purchase_token"
        const val PARAM_NAME_QUANTITY = "quantity"
    }

    /**
     * Subscriptions get trial and other products get quantity, never both. Extras are merged last
     * and can overwrite any of these keys.
     */
    val paramsWithoutPayment by lazy {
        mutableMapOf(
                PARAM_NAME_PRICE to product.price.toString(),
                PARAM_NAME_CURRENCY to product.currency,
                PARAM_NAME_SCREEN_NAME to source,
                PARAM_NAME_PRODUCT_ID to product.sku
        ).also { params ->
            if (product.isSubscription) params[PARAM_NAME_TRIAL] = product.isTrial.toString()
            else params[PARAM_NAME_QUANTITY] = product.quantity.toString()
            params.putAll(extraParams)
        }
    }

    val paramsWithPayment by lazy {
        // Works on a copy so the base map stays unchanged. order_id and purchase_token are put
        // after the extras, so they replace extras that use those keys.
        paramsWithoutPayment.toMutableMap().apply {
            put(PARAM_NAME_ORDER_ID, product.orderId)
            put(PARAM_NAME_PURCHASE_TOKEN, product.purchaseToken)
        }
    }
}
