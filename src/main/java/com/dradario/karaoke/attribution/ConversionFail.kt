/*
 * Stateless result used when attribution data is missing or failed.
 */
package com.dradario.karaoke.attribution

internal object ConversionFail : ConversionResult
