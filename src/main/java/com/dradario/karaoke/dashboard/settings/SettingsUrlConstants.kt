/*
 * Keeps the terms of use, FAQ and privacy policy page addresses as compile-time string constants.
 */
package com.dradario.karaoke.dashboard.settings

object SettingsUrlConstants {
    const val TERMS_OF_USER_URL = "https://vendor.example/terms-of-service/"
    const val FAQ_URL = "https://download.vendor.example/html/android_subscriptions_karaoke.html"
    const val PRIVACY_POLICY_URL = "http://vendor.example/privacy-policy/"
}
