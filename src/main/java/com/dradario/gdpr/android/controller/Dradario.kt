/*
 * Publisher singleton carrying default legal info: the URLs of its privacy policy and terms of
 * service.
 */
package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.AppLegalInfo

data object Dradario : Publisher(
    defaultAppLegalInfo = AppLegalInfo(
        privacyPolicyUrl = "https://publisher-b.example/privacy-policy/",
        termsAndConditionsUrl = "https://publisher-b.example/terms-of-service/"
    )
)
