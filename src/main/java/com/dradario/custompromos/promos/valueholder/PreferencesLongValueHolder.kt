/*
 * Exposes a Long stored in SharedPreferences under the key holderName, delegating each read and
 * write of value to LongPrefsDelegate with defaultValue.
 */
package com.dradario.custompromos.promos.valueholder

import android.content.SharedPreferences
import com.dradario.custompromos.utils.preferences.LongPrefsDelegate
import com.dradario.custompromos.valueholder.ValueHolder

internal class PreferencesLongValueHolder(
        preferences: SharedPreferences,
        holderName: String,
        defaultValue: Long
) : ValueHolder<Long> {

    override var value: Long by LongPrefsDelegate(preferences, holderName, defaultValue)

}
