/*
 * Adapts BillingController to the app. Premium status is read from
 * ApplicationStartPreferencesService, and activity results are handed to the purchaser. Both
 * dependencies are supplied later through init, so until init runs hasPremium and onActivityResult
 * both return false.
 */
package com.dradario.karaoke.billing

import android.content.Intent
import com.dradario.billing.google.GoogleIaResolver
import com.dradario.custompromos.billing.BillingController
import com.dradario.inapplibrary.AndroidIaPurchaser
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService

class KaraokeBillingController : BillingController {
    /**
     * Nullable because it stays unset until init is called.
     */
    private var purchaser: AndroidIaPurchaser<GoogleIaResolver>? = null
    private var applicationStartPreferencesService: ApplicationStartPreferencesService? = null

    override fun hasPremium(): Boolean =
        applicationStartPreferencesService?.hasPremium ?: false

    /**
     * Calling init again replaces both dependencies.
     */
    fun init(
        purchaser: AndroidIaPurchaser<GoogleIaResolver>,
        applicationStartPreferencesService: ApplicationStartPreferencesService
    ) {
        this.purchaser = purchaser
        this.applicationStartPreferencesService = applicationStartPreferencesService
    }

    // Intentionally does nothing
    override fun startBilling(sku: String, onBillingSuccess: () -> Unit) {}

    /**
     * Returns whatever the purchaser reports as handled, and false when there is no purchaser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        purchaser?.handleActivityResult(requestCode, resultCode, data) ?: false
}
