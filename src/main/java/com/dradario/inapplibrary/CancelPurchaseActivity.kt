/*
 * Handles a cancel request carried in the intent that launches or reuses this activity. onCreate
 * and onNewIntent both hand the intent to checkForCancelPurchase, which records the request in
 * AndroidCancelStorage, shows a toast and then finishes.
 */
package com.dradario.inapplibrary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

class CancelPurchaseActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        checkForCancelPurchase(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkForCancelPurchase(intent)
    }

    private fun checkForCancelPurchase(intent: Intent) {
        val cancelStorage: ICancelStorage = AndroidCancelStorage(this)
        val skuKeyName = getString(R.string.inapp_library_sku_key)
        val allSkuKeyName = getString(R.string.inapp_library_all_sku_key)

        val sku = intent.getStringExtra(skuKeyName)
        if (sku != null) {
            initCancelStorage(cancelStorage)
            cancelStorage.skuForCancel = sku
            showFinishToast()
        }

        // This check runs independently of the sku check, so an intent with both extras calls
        // initCancelStorage twice and shows two toasts.
        if (intent.hasExtra(allSkuKeyName)) {
            initCancelStorage(cancelStorage)
            cancelStorage.setNeedToCancelAll(true)
            showFinishToast()
        }

        // Runs even when neither extra is present, so such an intent just closes the activity.
        finish()
    }

    private fun initCancelStorage(cancelStorage: ICancelStorage) {
        cancelStorage.clear()
        cancelStorage.setNeedToCancel(true)
    }

    private fun showFinishToast() {
        Toast.makeText(this, "Well done! Launch the app for finish canceling.", Toast.LENGTH_LONG).show()
    }

}
