/*
 * Publisher singleton whose default legal info points at its own privacy policy and terms pages.
 */
package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.AppLegalInfo

data object Harmonybit : Publisher(
    defaultAppLegalInfo = AppLegalInfo(
        privacyPolicyUrl = "https://publisher-c.example/privacy-policy/",
        termsAndConditionsUrl = "https://publisher-c.example/terms-of-use/"
    )
)
