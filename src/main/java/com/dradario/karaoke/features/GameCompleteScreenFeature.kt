/*
 * Game-complete screen settings; both fields start null until the feature loader fills them.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import java.io.Serializable

class GameCompleteScreenFeature : Serializable {

    @FeatureField("stars")
    var stars: Stars? = null

    @FeatureField("pointsPerRound")
    var pointsPerRound: Int? = null
}
