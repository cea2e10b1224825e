/*
 * Exposes an Int stored in SharedPreferences under the key holderName, delegating each read and
 * write of value to IntPrefsDelegate with defaultValue.
 */
package com.dradario.custompromos.promos.valueholder

import android.content.SharedPreferences
import com.dradario.custompromos.utils.preferences.IntPrefsDelegate
import com.dradario.custompromos.valueholder.ValueHolder

internal class PreferencesIntValueHolder(
        preferences: SharedPreferences,
        holderName: String,
        defaultValue: Int
) : ValueHolder<Int> {

    override var value: Int by IntPrefsDelegate(preferences, holderName, defaultValue)
}
