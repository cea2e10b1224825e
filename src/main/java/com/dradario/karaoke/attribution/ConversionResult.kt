/*
 * Marker type shared by the ConversionData and ConversionFail outcomes.
 */
package com.dradario.karaoke.attribution

internal interface ConversionResult
