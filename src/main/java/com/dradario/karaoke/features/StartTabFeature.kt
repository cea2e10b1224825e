/*
 * Serializable holder for the start tab index. Its key is marked @Optional, and the index defaults
 * to 2.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import java.io.Serializable

data class StartTabFeature constructor(
    @FeatureField("tab")
    @Optional
    var tab: Int = DEFAULT_TAB
) : Serializable {

    companion object {
        const val DEFAULT_TAB = 2
    }
}
