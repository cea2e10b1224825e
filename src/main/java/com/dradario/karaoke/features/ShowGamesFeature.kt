/*
 * Holds a games flag, on by default, and a distribution string; isDefaultGames reports whether
 * distribution still equals the private default.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

private const val DEFAULT_GAMES = "worldwideExceptUS"

data class ShowGamesFeature(
    @field:FeatureField("enabled")
    var enabled: Boolean = true,

    @field:FeatureField("distribution")
    var distribution: String = DEFAULT_GAMES
) {
    val isDefaultGames: Boolean
        get() = distribution == DEFAULT_GAMES
}
