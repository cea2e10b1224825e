/*
 * Groups two lists of PrivacyItem: advtLinks and analyticsLinks.
 */
package com.dradario.gdpr.base

data class PrivacyParams(
    val advtLinks: List<PrivacyItem>,
    val analyticsLinks: List<PrivacyItem>
)
