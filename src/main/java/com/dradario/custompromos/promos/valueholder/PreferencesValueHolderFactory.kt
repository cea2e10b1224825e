/*
 * Builds value holders that persist in the one SharedPreferences instance given at construction,
 * each keyed by the requested holder name. Every call returns a new holder object, so two holders
 * made for the same name are separate objects that use the same name. Defaults are fixed here:
 * zero for Int and Long, and null for the optional Long and String.
 */
package com.dradario.custompromos.promos.valueholder

import android.content.SharedPreferences
import com.dradario.custompromos.valueholder.ValueHolder
import com.dradario.custompromos.valueholder.ValueHolderFactory

internal class PreferencesValueHolderFactory(private val preferences: SharedPreferences) : ValueHolderFactory() {

    override fun getIntValueHolder(holderName: String): ValueHolder<Int> {
        return PreferencesIntValueHolder(preferences, holderName, DEFAULT_INT_HOLDER_VALUE)
    }

    override fun getLongValueHolder(holderName: String): ValueHolder<Long> {
        return PreferencesLongValueHolder(preferences, holderName, DEFAULT_LONG_HOLDER_VALUE)
    }

    override fun getOptLongValueHolder(holderName: String): ValueHolder<Long?> {
        return PreferencesOptLongValueHolder(preferences, holderName, DEFAULT_OPT_LONG_HOLDER_VALUE)
    }

    override fun getOptStringValueHolder(holderName: String): ValueHolder<String?> {
        return PreferencesOptStringValueHolder(preferences, holderName, DEFAULT_OPT_STRING_HOLDER_VALUE)
    }
}

private const val DEFAULT_INT_HOLDER_VALUE = 0
private const val DEFAULT_LONG_HOLDER_VALUE = 0L
private val DEFAULT_OPT_LONG_HOLDER_VALUE: Long? = null
private val DEFAULT_OPT_STRING_HOLDER_VALUE: String? = null
