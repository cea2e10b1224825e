/*
 * Pairs a trial song's id and name, and both default to String.EMPTY.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.karaoke.base.extensions.EMPTY

data class TrialSongDetail(
    @FeatureField("id")
    var id: String = String.EMPTY,
    @FeatureField("name")
    var name: String = String.EMPTY
)
