/*
 * One song entry in an ordering list: an id and a name, each defaulting to an empty string.
 */
package com.dradario.karaoke.feature

import com.dradario.custompromos.annotations.FeatureField

data class SongDescription(
    @FeatureField("id")
    var id: String = "",
    @FeatureField("name")
    var name: String = ""
)
