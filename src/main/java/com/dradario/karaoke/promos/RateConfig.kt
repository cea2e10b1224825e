/*
 * Builds the rate-us dialog texts and review URL from a campaign's custom parameters, with a
 * string resource as the fallback for each field. Every property is computed once, at
 * construction, through the private stringOrDefault extension, so resources must be readable when
 * the object is created.
 */
@file:JvmName("RateUsInterceptorKt")

package com.dradario.karaoke.promos

import android.content.res.Resources

import androidx.annotation.StringRes

import com.dradario.custompromos.promos.config.campaign.CustomPromoConfig
import com.dradario.karaoke.R
import com.dradario.karaoke.base.extensions.EMPTY

/**
 * Keys read from the campaign's customParams. Any key that is missing (or a config without
 * custom params) falls back to a string resource.
 */
private const val TITLE = "title"
private const val DESCRIPTION = "description"
private const val URL = "url"
private const val BUTTON_ACTION = "buttonAction"
private const val BUTTON_CANCEL = "buttonCancel"

class RateConfig(
    origin: CustomPromoConfig?,
    private val resources: Resources
) {
    val title = origin?.customParams?.get(TITLE).stringOrDefault(R.string.rate_us_title)
    val description = origin?.customParams?.get(DESCRIPTION).stringOrDefault(R.string.rate_us_text)
    val url = origin?.customParams?.get(URL).stringOrDefault(R.string.rate_us_url_review)
    val buttonAction = origin?.customParams?.get(BUTTON_ACTION).stringOrDefault(R.string.rate_us_button_positive)
    val buttonCancel = origin?.customParams?.get(BUTTON_CANCEL).stringOrDefault(R.string.rate_us_button_negative)

    private fun Any?.stringOrDefault(@StringRes defaultRes: Int): String {
        // Only a null value takes the resource default, whether from a missing key, null
        // customParams or a null origin. Any other value is turned into text with toString, and
        // every double quote in it is replaced with String.EMPTY.
        return this?.toString()
            ?.replace("\"", String.EMPTY)
            ?: resources.getString(defaultRes)
    }
}
