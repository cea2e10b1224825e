/*
 * Keeps the premium expiration timestamp in a private SharedPreferences file. The property is
 * backed by a delegate that reads with getLong and writes each assignment straight through, so no
 * value is cached in memory.
 */
package com.dradario.promo.dynamiclink.firebase.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FirebaseDynamicLinkPreferences(context: Context) :
    DynamicLinkPreferences {
    private val preferences = context.getSharedPreferences(
        PREFS_DYNAMICLINK_FIREBASE_NAME,
        Context.MODE_PRIVATE
    )

    override var premiumExpirationTimestamp by LongPreferencesDelegate(
        preferences,
        KEY_PREMIUM_EXPIRATION_TIMESTAMP
    )

    private class LongPreferencesDelegate(
        private val sharedPreferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Long = 0L
    ) : ReadWriteProperty<Any, Long> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Long {
            return sharedPreferences.getLong(key, defaultValue)
        }

        @SuppressLint("ApplySharedPref")
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            // commit writes to storage before returning, so assigning the property blocks the
            // calling thread until the write ends, and the boolean result is discarded.
            sharedPreferences.edit().putLong(key, value).commit()
        }
    }

}
