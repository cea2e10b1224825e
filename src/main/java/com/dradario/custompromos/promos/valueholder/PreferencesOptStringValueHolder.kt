/*
 * Exposes a nullable String stored in SharedPreferences under the key holderName, delegating each
 * read and write of value to OptStringPrefsDelegate with defaultValue.
 */
package com.dradario.custompromos.promos.valueholder

import android.content.SharedPreferences
import com.dradario.custompromos.utils.preferences.OptStringPrefsDelegate
import com.dradario.custompromos.valueholder.ValueHolder

internal class PreferencesOptStringValueHolder(
        preferences: SharedPreferences,
        holderName: String,
        defaultValue: String?
) : ValueHolder<String?> {

    override var value: String? by OptStringPrefsDelegate(preferences, holderName, defaultValue)

}
