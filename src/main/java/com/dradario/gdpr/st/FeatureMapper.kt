/*
 * Converts a PrivacySettingsFeature into PrivacyParams. Each PrivacyLink's title and url become a
 * PrivacyItem, and both link arrays keep their order.
 */
package com.dradario.gdpr.st

import com.dradario.gdpr.base.PrivacyItem
import com.dradario.gdpr.base.PrivacyParams

private fun PrivacyLink.toPrivacyItem(): PrivacyItem {
    return PrivacyItem(
        title,
        url
    )
}

fun PrivacySettingsFeature.toPrivacyParams(): PrivacyParams {
    return PrivacyParams(
        advtLinks = advtLinks.map { it.toPrivacyItem() },
        analyticsLinks = analyticsLinks.map { it.toPrivacyItem() }
    )
}
