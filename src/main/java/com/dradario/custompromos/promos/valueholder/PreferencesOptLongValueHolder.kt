/*
 * Exposes a nullable Long stored in SharedPreferences under the key holderName, delegating each
 * read and write of value to OptLongPrefsDelegate with defaultValue.
 */
package com.dradario.custompromos.promos.valueholder

import android.content.SharedPreferences
import com.dradario.custompromos.utils.preferences.OptLongPrefsDelegate
import com.dradario.custompromos.valueholder.ValueHolder

internal class PreferencesOptLongValueHolder(
        preferences: SharedPreferences,
        holderName: String,
        defaultValue: Long?
) : ValueHolder<Long?> {

    override var value: Long? by OptLongPrefsDelegate(preferences, holderName, defaultValue)

}
