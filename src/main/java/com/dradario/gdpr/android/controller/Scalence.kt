/*
 * Publisher singleton whose default legal info links to its privacy policy and terms and
 * conditions pages.
 */
package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.AppLegalInfo

data object Scalence : Publisher(
    defaultAppLegalInfo = AppLegalInfo(
        privacyPolicyUrl = "https://publisher-d.example/privacy-policy",
        termsAndConditionsUrl = "https://publisher-d.example/terms-and-conditions"
    )
)
