/*
 * Contract for starting a SKU purchase, checking premium status and handling activity results.
 */
package com.dradario.custompromos.billing

import android.content.Intent

interface BillingController {
    fun startBilling(sku: String, onBillingSuccess: () -> Unit)
    fun hasPremium(): Boolean
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
