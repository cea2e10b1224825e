/*
 * A title and link pair for one privacy entry, compared by both fields.
 */
package com.dradario.gdpr.base

data class PrivacyItem(val title: String, val url: String)
