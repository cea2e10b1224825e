/*
 * Converts musicVolume to a whole percent by scaling by 100 and rounding, so 0.456 becomes 46.
 */
package com.dradario.karaoke.performance.tune

import com.dradario.karaoke.features.AppParamsFeature
import io.reactivex.functions.Function

object VolumePercentMapper : Function<AppParamsFeature, Int> by object : Function<AppParamsFeature, Int> {
    override fun apply(it: AppParamsFeature) = Math.round(it.musicVolume * 100)
}
