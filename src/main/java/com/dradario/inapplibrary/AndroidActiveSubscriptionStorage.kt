/*
 * Keeps the active subscription in a private SharedPreferences file. save turns the trial length
 * into an absolute end time, and the getters read the stored values back.
 */
package com.dradario.inapplibrary

import android.content.Context
import android.content.SharedPreferences

private const val ACTIVE_SUBSCRIPTION_STORAGE = "activeSubscriptionStorage"
private const val PREF_SKU = "sku"
private const val PREF_FREE_TRIAL_END_TIME = "trialEndTime"

class AndroidActiveSubscriptionStorage(context: Context) : ActiveSubscriptionStorage {

    private val prefs: SharedPreferences = context.getSharedPreferences(ACTIVE_SUBSCRIPTION_STORAGE, Context.MODE_PRIVATE)

    override fun save(sku: String, freeTrialPeriodInMillis: Long) {
        prefs.edit()
            .putString(PREF_SKU, sku)
            .putLong(PREF_FREE_TRIAL_END_TIME, System.currentTimeMillis() + freeTrialPeriodInMillis)
            .apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
    }

    override fun getSku(): String? {
        return prefs.getString(PREF_SKU, null)
    }

    override fun getTrialEndTimeMillis(): Long {
        // Returns 0 when nothing was saved or after clear.
        return prefs.getLong(PREF_FREE_TRIAL_END_TIME, 0L)
    }
}
