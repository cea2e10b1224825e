/*
 * Log tag plus the zero price and USD currency used for trial purchases.
 */
package com.dradario.analytics.purchase.facebook

import java.math.BigDecimal
import java.util.Currency

internal const val TAG = "FacebookPurchaseAnalyst"

internal val PRICE_EMPTY: BigDecimal = BigDecimal.ZERO
internal val CURRENCY_EMPTY: Currency = Currency.getInstance("USD")
