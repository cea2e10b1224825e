/*
 * Purchase outcome of BillingResult, carrying an id, name and product.
 */
package com.dradario.karaoke.premium.usecase

import com.dradario.inapplibrary.IaProduct

data class PurchaseDetails(
    val id: String,
    val name: String,
    val product: IaProduct
) : BillingResult()
