/*
 * Persists the pending cancel flags and the sku to cancel in a private SharedPreferences file.
 * Unset flags read as false and an unset sku as "". clear writes these defaults back instead of
 * removing the keys, so reads after it match a fresh install.
 */
package com.dradario.inapplibrary

import android.content.Context
import android.content.SharedPreferences

class AndroidCancelStorage(context: Context): ICancelStorage {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun needToCancel() = prefs.getBoolean(NEED_TO_CANCEL, false)

    override fun needToCancelAll() = prefs.getBoolean(NEED_TO_CANCEL_ALL, false)

    /**
     * The setter stores only non-null strings and the default is "", so the getter returns ""
     * rather than null when nothing has been set.
     */
    override var skuForCancel: String
        get() = prefs.getString(SKU_FOR_CANCEL, "")!!
        set(sku) {
            // apply writes to disk in the background, but the new value is visible to the getters
            // at once.
            prefs.edit().putString(SKU_FOR_CANCEL, sku).apply()
        }

    override fun setNeedToCancel(isNeed: Boolean) {
        prefs.edit().putBoolean(NEED_TO_CANCEL, isNeed).apply()
    }

    override fun setNeedToCancelAll(isNeed: Boolean) {
        prefs.edit().putBoolean(NEED_TO_CANCEL_ALL, isNeed).apply()
    }

    override fun clear() {
        prefs.edit()
                .putBoolean(NEED_TO_CANCEL, false)
                .putBoolean(NEED_TO_CANCEL_ALL, false)
                .putString(SKU_FOR_CANCEL, "")
                .apply()
    }

    companion object {
        private const val PREFS = "CANCEL_PURCHASE_PREFS"
        private const val NEED_TO_CANCEL = "NEED_TO_CANCEL"
        private const val NEED_TO_CANCEL_ALL = "NEED_TO_CANCEL_ALL"
        private const val SKU_FOR_CANCEL = "SKU_FOR_CANCEL"
    }
}
