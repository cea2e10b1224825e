/*
 * Gson model holding filters and masks arrays of EffectResource; either array stays null when the
 * JSON omits it.
 */
package com.dradario.karaoke.performance.effects

import com.google.gson.annotations.SerializedName

class EffectManifest {

    @SerializedName("filters")
    val filters: Array<EffectResource>? = null

    @SerializedName("masks")
    val masks: Array<EffectResource>? = null

}
