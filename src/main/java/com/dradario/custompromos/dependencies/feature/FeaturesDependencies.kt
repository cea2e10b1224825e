/*
 * Module dependency contract that exposes parsers keyed by Class; @JvmWildcard keeps the Parser
 * value type a wildcard for Java callers.
 */
package com.dradario.custompromos.dependencies.feature

import com.dradario.custompromos.di.ModuleDependencies
import com.dradario.custompromos.features.parsers.Parser

interface FeaturesDependencies : ModuleDependencies {
    val parsers: Map<Class<*>, @JvmWildcard Parser<*>>
}
