/*
 * Holds the publisher name and the privacy policy and terms URLs that a consent screen can link
 * to. The set is closed: two fixed publisher objects, plus Custom for any other values. The
 * private constructor means only the nested subtypes can create an instance. java.io.Serializable
 * lets any of them pass through Java serialization.
 */
package com.dradario.gdpr.base

import java.io.Serializable

sealed class AppLegalInfo private constructor(
    val publisherName: String,
    val privacyPolicyUrl: String,
    val termsOfServiceUrl: String
) : Serializable {

    object Dradario : AppLegalInfo(
        publisherName = "Example Games",
        privacyPolicyUrl = "https://publisher-one.example/privacy-policy/",
        termsOfServiceUrl = "https://publisher-one.example/terms-of-service/"
    )

    object Harmonybit : AppLegalInfo(
        publisherName = "Sample Studio",
        privacyPolicyUrl = "https://publisher-two.example/privacy.html",
        termsOfServiceUrl = "https://publisher-two.example/terms.html"
    )

    /**
     * This is the only open way to supply arbitrary values, because the base constructor is
     * private.
     */
    class Custom(publisherName: String, privacyPolicyUrl: String, termsOfServiceUrl: String) :
        AppLegalInfo(publisherName, privacyPolicyUrl, termsOfServiceUrl)

    companion object {
        /** The form the publishers' default legal info is built with: a Custom one with no publisher name. */
        operator fun invoke(privacyPolicyUrl: String, termsAndConditionsUrl: String): AppLegalInfo =
            Custom("", privacyPolicyUrl, termsAndConditionsUrl)
    }
}
