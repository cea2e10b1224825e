/*
 * Successful lookup result pairing a SKU with the product name that billing returned.
 */
package com.dradario.karaoke.premium.state

data class PurchaseDetails(
        val id: String,
        val name: String
) : BillingResult()
