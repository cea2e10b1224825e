/*
 * Holds one enabled flag, marked Optional and false unless set, for unlocking all levels.
 */
package com.dradario.karaoke.game.promo

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional

data class UnlockAllLevelsFeature(
    @field:FeatureField("enabled")
    @field:Optional
    var enabled: Boolean = false
)
