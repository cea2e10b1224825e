/*
 * Holds one flag, only_for_first, which is false unless it is set.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

data class ConfirmationPromoFeature(
    @FeatureField("only_for_first")
    var onlyForFirst: Boolean = false
)
