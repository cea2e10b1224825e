/*
 * Keeps the cancel state in a private SharedPreferences file as two Boolean flags and one SKU
 * string. Reads default to false or an empty string. Each setter writes through apply(), which
 * updates memory at once and saves to disk in the background. setNeedToCancelAll and setSku exist
 * only on this class, so whoever arms a cancel needs this concrete type.
 */
package com.dradario.inapplibrary

import android.content.Context
import android.content.SharedPreferences

class SharedPrefsCancelStorage(context: Context) : CancelStorage {

    private val prefs: SharedPreferences

    companion object {

        private const val CANCEL_PURCHASE_PREFS = "CANCEL_PURCHASE_PREFS"
        private const val NEED_TO_CANCEL_KEY = "NEED_TO_CANCEL"
        private const val NEED_TO_CANCEL_ALL_KEY = "NEED_TO_CANCEL_ALL"
        private const val SKU_FOR_CANCEL = "SKU_FOR_CANCEL"

    }

    init {
        this.prefs = context.getSharedPreferences(CANCEL_PURCHASE_PREFS, Context.MODE_PRIVATE)
    }

    override fun needToCancel(): Boolean {
        return prefs.getBoolean(NEED_TO_CANCEL_KEY, false)
    }

    override fun setNeedToCancel(need: Boolean) {
        prefs.edit().putBoolean(NEED_TO_CANCEL_KEY, need).apply()
    }

    override fun needToCancelAll(): Boolean {
        return prefs.getBoolean(NEED_TO_CANCEL_ALL_KEY, false)
    }

    fun setNeedToCancelAll(need: Boolean) {
        prefs.edit().putBoolean(NEED_TO_CANCEL_ALL_KEY, need).apply()
    }

    override fun getSku(): String {
        return prefs.getString(SKU_FOR_CANCEL, "")
    }

    fun setSku(sku: String) {
        prefs.edit().putString(SKU_FOR_CANCEL, sku).apply()
    }

    override fun clear() {
        // A single editor resets all three keys together, so no read sees a partly cleared state.
        prefs.edit()
                .putBoolean(NEED_TO_CANCEL_KEY, false)
                .putBoolean(NEED_TO_CANCEL_ALL_KEY, false)
                .putString(SKU_FOR_CANCEL, "")
                .apply()
    }
}
