/*
 * Holds a Star array under the "stars" key. Equality here is identity, because this is not a data
 * class.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

class StarsFeature @JvmOverloads constructor(
    @FeatureField("stars")
    var stars: Array<Star> = emptyArray()
)
