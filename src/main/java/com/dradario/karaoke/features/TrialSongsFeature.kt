/*
 * Holds the trial settings mapped from the "trial_period" and "songs" feature fields. When no
 * values are passed, the constructor defaults give a period of DEFAULT_TRIAL_PERIOD and an empty
 * song array.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import java.util.Arrays

class TrialSongsFeature(
        @field:FeatureField("trial_period")
        @field:Optional
        var period: Int = DEFAULT_TRIAL_PERIOD,

        @field:FeatureField("songs")
        @field:Optional
        var songDetails: Array<TrialSongDetail> = arrayOf()
) {
    override fun toString(): String {
        // Arrays.toString prints each song through its own toString, and the result ends with a
        // trailing space.
        return "period: $period, songs: ${Arrays.toString(songDetails)} "
    }
}
