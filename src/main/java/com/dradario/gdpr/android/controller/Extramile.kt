/*
 * Publisher singleton whose default legal info links to this publisher's privacy policy and terms
 * of use.
 */
package com.dradario.gdpr.android.controller

import com.dradario.gdpr.base.AppLegalInfo

data object Extramile : Publisher(
    defaultAppLegalInfo = AppLegalInfo(
        privacyPolicyUrl = "https://publisher-a.example/privacy-policy.html",
        termsAndConditionsUrl = "https://publisher-a.example/terms-of-use.html"
    )
)
