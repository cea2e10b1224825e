/*
 * Successful attribution result, with defaults already filled in by the conversion listener.
 */
package com.dradario.karaoke.attribution

internal data class ConversionData(
    val isFirstLaunch: Boolean,
    val isNonOrganicInstall: Boolean,
    val mediaSource: String,
    val campaign: String
) : ConversionResult
