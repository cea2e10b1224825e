/*
 * Holds a link's title and url, each tagged with a FeatureField key.
 */
package com.dradario.gdpr.st

import com.dradario.custompromos.annotations.FeatureField

class PrivacyLink {
    @FeatureField("title")
    lateinit var title: String

    @FeatureField("url")
    lateinit var url: String
}
