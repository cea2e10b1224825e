/*
 * Classifies a context's primary locale as Chinese, Simplified Chinese or Traditional Chinese.
 */
package com.dradario.custompromos.utils

import android.content.Context
import java.util.Locale

/**
 * Only the first locale in the list, the highest-priority one, is used.
 */
internal fun Context.getLocale(): Locale = if (isAtLeastNougat()) {
    resources.configuration.getLocales()[0]
} else {
    @Suppress("DEPRECATION")
    resources.configuration.locale
}

internal fun Locale.isChinese() = language == Locale.CHINESE.language

internal fun Locale.isChineseSimplified() = isSomeChineseLocale("Hans") { country ->
    country != Locale.TRADITIONAL_CHINESE.country
}

internal fun Locale.isChineseTradition() = isSomeChineseLocale("Hant") { country ->
    country == Locale.TRADITIONAL_CHINESE.country
}

private fun Locale.isSomeChineseLocale(
    requiredScript: String,
    additionalCountryPrediction: (String) -> Boolean
): Boolean = when {
    !isChinese() -> false
    // When isAtLeastNougat() holds, the script subtag decides; otherwise the country predicate
    // does, so zh-HK counts as simplified because only Taiwan's country marks a locale
    // traditional.
    isAtLeastNougat() -> script.equals(requiredScript, ignoreCase = true)
    else -> additionalCountryPrediction(country)
}

internal fun Context.isChineseTraditionLocale() = getLocale().isChineseTradition()
