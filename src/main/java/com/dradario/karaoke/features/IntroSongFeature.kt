/*
 * Single on/off flag for the intro song, off by default.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

data class IntroSongFeature(
    @FeatureField("enabled")
    var enabled: Boolean = false
)
