/*
 * Pairs whether a config was loaded and parsed with its source.
 */
package com.dradario.custompromos.loader

data class ConfigLoadResult(val wasConfigLoadedAndParsed: Boolean, val configSource: ConfigResponse.Source)
