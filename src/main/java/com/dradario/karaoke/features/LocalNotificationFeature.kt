/*
 * Notification toggle with title and description text, disabled and empty by default.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

data class LocalNotificationFeature(
    @FeatureField("enabled")
    var enabled: Boolean = false,
    @FeatureField("title")
    var title: String = "",
    @FeatureField("description")
    var description: String = ""
)
